/*
 * Writes one thana record, with its id and name, into table_coverage_thana and returns the new row
 * ID. The method opens the database through a fresh DBAdapter stored in the field, inserts once,
 * and closes both the adapter and the handle, so no connection is kept between calls.
 */
package com.tornevex.samonlineapp.samonline.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.Thana;

import java.sql.SQLException;

public class SetThanaCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetThanaCollectionList(Context applicationContext) {
        this.context = applicationContext;
    }

    public long addThana(Thana thana) throws SQLException {
        dbAdapter = new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues contentValues = new ContentValues();

        long newItemID = 0;

        contentValues.put("coverage_thana_id", thana.getId());
        contentValues.put("coverage_thana_name", thana.getThanaName());

        // Errors are reported by a -1 return from insert. If insert throws instead, the result is
        // a log entry, a Toast using the constructor's Context, and a return value of 0.
        try {
            newItemID = sqLiteDatabase.insert("table_coverage_thana", null, contentValues);
            Log.e("", "Thana added on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        dbAdapter.close();
        sqLiteDatabase.close();
        return newItemID;
    }
}

/*
 * Writes one coverage area, with its id, name and thana value, into table_coverage_area and
 * returns the resulting row ID. Each call creates its own DBAdapter, opens the database, performs
 * a single insert and closes both the adapter and the handle. The class keeps no open state
 * between calls apart from the Context given to its constructor.
 */
package com.tornevex.samonlineapp.samonline.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.Area;

import java.sql.SQLException;

public class SetCoverageCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetCoverageCollectionList(Context applicationContext) {
        this.context = applicationContext;
    }

    public long addCoverageArea(Area area) throws SQLException {

        dbAdapter = new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues contentValues = new ContentValues();

        long newItemID = 0;
        contentValues.put("coverage_area_id", area.getId());
        contentValues.put("coverage_area_name", area.getName());
        contentValues.put("coverage_area_thana", area.getThana());

        // The catch shows the exception text as a Toast, so this method must run on a thread that
        // can show one, such as the main thread.
        try {
            newItemID = sqLiteDatabase.insert("table_coverage_area", null, contentValues);
            Log.e("", "Coverage Area added on database successfully !");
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

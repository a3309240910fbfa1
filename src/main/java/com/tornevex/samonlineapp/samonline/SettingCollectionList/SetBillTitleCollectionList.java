/*
 * Inserts one bill title row into the local SQLite table table_bill_title through a fresh
 * DBAdapter and returns the row ID. Each call opens the database, writes the title's id and
 * details, then closes both the adapter and the database handle, so calls share no open
 * connection.
 */
package com.tornevex.samonlineapp.samonline.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.BillTitle;

import java.sql.SQLException;

public class SetBillTitleCollectionList extends Activity {
    DBAdapter dbAdapter;
    Context context;

    public SetBillTitleCollectionList(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * Returns the new row ID from insert, or -1 when SQLite reports that the insert failed. It
     * returns 0 only if insert throws and the catch block runs.
     */
    public long addBillTitle(BillTitle billTitle) throws SQLException {
        dbAdapter = new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues contentValues = new ContentValues();

        long newItemID = 0;

        contentValues.put("bill_title_id", billTitle.getId());
        contentValues.put("bill_title_details", billTitle.getTitle());

        try {
            newItemID = sqLiteDatabase.insert("table_bill_title", null, contentValues);
            Log.e("", "Bill Title added on database successfully !");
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

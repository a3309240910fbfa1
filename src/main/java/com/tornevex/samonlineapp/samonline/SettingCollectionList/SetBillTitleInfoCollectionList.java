/*
 * Stores one bill information record, with its id, title, content and image, as a row in
 * table_bill_information. The single method builds ContentValues from the BillInfo getters, opens
 * the database through a new DBAdapter held in the dbAdapter field, inserts, and closes the
 * adapter and the handle before returning.
 */
package com.tornevex.samonlineapp.samonline.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.BillInfo;

import java.sql.SQLException;

public class SetBillTitleInfoCollectionList extends Activity {
    DBAdapter dbAdapter;
    Context context;

    public SetBillTitleInfoCollectionList(Context applicationContext) {
        this.context = applicationContext;
    }

    public long addBillTitleInfo(BillInfo billInfo) throws SQLException {
        dbAdapter = new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues contentValues = new ContentValues();

        long newItemID = 0;

        // A null billInfo throws from this getter call, which sits outside the try, so the
        // exception reaches the caller.
        contentValues.put("bill_info_id", billInfo.getId());
        contentValues.put("bill_info_title", billInfo.getTitle());
        contentValues.put("bill_info_content", billInfo.getContent());
        contentValues.put("bill_info_image", billInfo.getImage());

        // Failures show up in two ways: insert returns -1, or a thrown exception is logged, shown
        // as a Toast through the constructor's Context, and leaves the result at 0.
        try {
            newItemID = sqLiteDatabase.insert("table_bill_information", null, contentValues);
            Log.e("", "Bill Info added on database successfully !");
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

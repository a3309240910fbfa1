/*
 * Adds one branch with its name, address and phone to table_branch and returns the inserted row
 * ID. A new DBAdapter is made for each call and stored in the field. The database is then opened,
 * written once and closed, so no connection outlives the method.
 */
package com.tornevex.samonlineapp.samonline.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.Branch;

import java.sql.SQLException;

public class SetBranchCollectionList extends Activity {
    DBAdapter dbAdapter;
    Context context;

    public SetBranchCollectionList(Context applicationContext) {
        this.context = applicationContext;
    }

    public long addBranch(Branch branch) throws SQLException {
        dbAdapter = new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues contentValues = new ContentValues();

        long newItemID = 0;

        // No id is put here, unlike in the other setters, so the inserted row's ID is whatever
        // SQLite assigns.
        contentValues.put("branch_name", branch.getName());
        contentValues.put("branch_address", branch.getAddress());
        contentValues.put("branch_phone", branch.getPhone());

        try {
            newItemID = sqLiteDatabase.insert("table_branch", null, contentValues);
            Log.e("", "Branch on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        dbAdapter.close();
        sqLiteDatabase.close();
        // The result is 0 only when insert threw; otherwise it is the row ID or -1.
        return newItemID;
    }
}

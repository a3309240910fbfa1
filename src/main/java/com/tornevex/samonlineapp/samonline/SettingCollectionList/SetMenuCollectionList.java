/*
 * Saves one main menu entry, with its id and category name, as a row in table_main_category. The
 * method opens the database through a new DBAdapter, inserts the ContentValues once, and closes
 * the adapter and the handle before returning the row ID.
 */
package com.tornevex.samonlineapp.samonline.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.MainMenuModel;

import java.sql.SQLException;

public class SetMenuCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetMenuCollectionList(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * insert returns the new row ID, or -1 on failure. The initial 0 remains only when insert
     * throws and the catch block runs.
     */
    public long addMenu(MainMenuModel mainMenuModel) throws SQLException {

        dbAdapter = new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues contentValues = new ContentValues();

        long newItemID = 0;
        contentValues.put("main_menu_id", mainMenuModel.getId());
        contentValues.put("main_menu_category", mainMenuModel.getCategoryName());


        try {
            newItemID = sqLiteDatabase.insert("table_main_category", null, contentValues);
            Log.e("", "Main menu added on database successfully !");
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

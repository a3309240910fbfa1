/*
 * Stores one sub-menu entry in table_sub_category, keeping its id, its sub-category name and the
 * id of its main menu. A new DBAdapter is created for each call, the database is opened and one
 * row is inserted. The adapter and the handle are then closed before the row ID is returned.
 */
package com.tornevex.samonlineapp.samonline.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.SubMenuModel;

import java.sql.SQLException;

public class SetSubMenuCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetSubMenuCollectionList(Context applicationContext) {
        this.context = applicationContext;
    }

    public long addSubMenu(SubMenuModel subMenuModel) throws SQLException {

        dbAdapter = new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues contentValues = new ContentValues();

        long newItemID = 0;

        contentValues.put("sub_menu_id", subMenuModel.getId());
        contentValues.put("sub_menu_category", subMenuModel.getSubCategory());
        // The parent main menu id is stored exactly as given; no check here confirms that such a
        // menu row exists.
        contentValues.put("sub_menu_main_menu_id", subMenuModel.getCategoryId());

        try {
            newItemID = sqLiteDatabase.insert("table_sub_category", null, contentValues);
            Log.e("", "Submenu added on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Closing runs after the try, whatever insert did, so no handle stays open after a normal
        // return.
        dbAdapter.close();
        sqLiteDatabase.close();
        return newItemID;
    }
}

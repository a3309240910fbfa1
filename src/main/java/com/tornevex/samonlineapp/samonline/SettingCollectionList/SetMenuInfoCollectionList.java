/*
 * Inserts one menu info record into table_category_info, linking it by id to a category and a
 * sub-category and storing its title, content and logo. Every call opens the database through a
 * new DBAdapter, writes one row, and closes the adapter and the handle before returning the row
 * ID. Callers can therefore call it repeatedly without managing the connection.
 */
package com.tornevex.samonlineapp.samonline.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.MenuInfo;

import java.sql.SQLException;

public class SetMenuInfoCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetMenuInfoCollectionList(Context applicationContext) {
        this.context = applicationContext;
    }

    public long addMenuInfo(MenuInfo menuInfo) throws SQLException {

        dbAdapter = new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues contentValues = new ContentValues();

        long newItemID = 0;

        contentValues.put("menu_info_id", menuInfo.getId());
        // These two ids are stored as given; nothing here checks that a matching category or
        // sub-category row exists.
        contentValues.put("menu_info_category_id", menuInfo.getCategoryId());
        contentValues.put("menu_info_sub_cat_id", menuInfo.getSubCatId());
        contentValues.put("menu_info_title", menuInfo.getTitle());
        contentValues.put("menu_info_content", menuInfo.getContent());
        contentValues.put("menu_info_menu_logo", menuInfo.getMenuLogo());

        try {
            newItemID = sqLiteDatabase.insert("table_category_info", null, contentValues);
            Log.e("", "Menu Info added on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        // Closing happens after the try, so it runs whether insert succeeded, returned -1 or
        // threw.
        dbAdapter.close();
        sqLiteDatabase.close();
        return newItemID;
    }
}

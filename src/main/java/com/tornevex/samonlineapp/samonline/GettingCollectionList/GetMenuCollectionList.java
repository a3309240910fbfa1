/*
 * Builds lists of main menu categories from the local table table_main_category. One method
 * returns every row as a MainMenuModel with id and category name. The other keeps just two of
 * those rows and appends a fixed extra entry that does not come from the database. Each method
 * opens and closes its own DBAdapter.
 */
package com.tornevex.samonlineapp.samonline.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.MainMenuModel;

import java.util.ArrayList;

public class GetMenuCollectionList extends Activity{

    MainMenuModel mainMenuModel;
    ArrayList<MainMenuModel> mainMenuModels;
    DBAdapter dbAdapter;
    Context context;
    Cursor cursor=null;

    public GetMenuCollectionList( Context context) {

        this.context = context;
    }

    /**
     * Returns all rows in SQLite order, as a new list each call. It is empty when the table is
     * empty.
     */
    public ArrayList<MainMenuModel> getAllMainMenuModelFromDatabase(){

        String selectQuery="SELECT * FROM table_main_category";
        dbAdapter=new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase= dbAdapter.readableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,null);
        mainMenuModels=new ArrayList<>();
        if (cursor!=null && cursor.getCount()>0){
            if (cursor.moveToFirst()){
                do{
                    mainMenuModel=new MainMenuModel();
                    mainMenuModel.setId(cursor.getString(cursor.getColumnIndex("main_menu_id")));
                    mainMenuModel.setCategoryName(cursor.getString(cursor.getColumnIndex("main_menu_category")));
                    mainMenuModels.add(mainMenuModel);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();

        return mainMenuModels;
    }
    /**
     * Reads the whole table but keeps only the rows whose main_menu_id is "6" or "7", in the order
     * they appear.
     */
    public ArrayList<MainMenuModel> getAllMainMenuModelRouterFromDatabase(){

        String selectQuery="SELECT * FROM table_main_category";
        dbAdapter=new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase= dbAdapter.readableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,null);
        mainMenuModels=new ArrayList<>();
        if (cursor!=null && cursor.getCount()>0){
            if (cursor.moveToFirst()){
                do{
                    mainMenuModel=new MainMenuModel();
                    mainMenuModel.setId(cursor.getString(cursor.getColumnIndex("main_menu_id")));
                    mainMenuModel.setCategoryName(cursor.getString(cursor.getColumnIndex("main_menu_category")));
                    // Ids are compared as strings, so "07" or " 7" would not match. No row can
                    // satisfy both checks, so each row is added at most once.
                    if (mainMenuModel.getId().equals("7")){
                        mainMenuModels.add(mainMenuModel);
                    }
                    if (mainMenuModel.getId().equals("6")){
                        mainMenuModels.add(mainMenuModel);
                    }
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        // The synthetic entry is appended after the database is closed, so the list is never
        // empty. With no matching rows it holds only this item. With both rows present it holds
        // three items, and this one is last.
        mainMenuModel=new MainMenuModel();
        // "00" is a fixed id for this synthetic entry. It is not read from table_main_category.
        mainMenuModel.setId("00");
        mainMenuModel.setCategoryName("রাউটার কনফিগারেশন");
        mainMenuModels.add(mainMenuModel);
        return mainMenuModels;
    }

}

/*
 * Reads subcategories from the local table table_sub_category into SubMenuModel objects holding
 * id, subcategory name and parent main menu id. One method returns every row, and the other
 * returns only the rows under a given main menu id. Each call opens its own DBAdapter and closes
 * the cursor and the adapter before returning.
 */
package com.tornevex.samonlineapp.samonline.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.SubMenuModel;

import java.util.ArrayList;

public class GetSubMenuCollectionList extends Activity{

    SubMenuModel subMenuModel;
    ArrayList<SubMenuModel> subMenuModels;
    DBAdapter dbAdapter;
    Context context;
    Cursor cursor=null;

    public GetSubMenuCollectionList( Context context) {

        this.context = context;
    }
    /**
     * Returns all subcategories across every main menu, in SQLite order. An empty table gives an
     * empty list, not null.
     */
    public ArrayList<SubMenuModel> getAllSubMenuModelFromDatabase(){

        String selectQuery="SELECT * FROM table_sub_category";
        dbAdapter=new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase= dbAdapter.readableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,null);
        subMenuModels=new ArrayList<>();
        if (cursor!=null && cursor.getCount()>0){
            if (cursor.moveToFirst()){
                do{
                    subMenuModel=new SubMenuModel();
                    subMenuModel.setId(cursor.getString(cursor.getColumnIndex("sub_menu_id")));
                    subMenuModel.setSubCategory(cursor.getString(cursor.getColumnIndex("sub_menu_category")));
                    // sub_menu_main_menu_id links each subcategory to its main menu. The filtered
                    // method below selects on this same column.
                    subMenuModel.setCategoryId(cursor.getString(cursor.getColumnIndex("sub_menu_main_menu_id")));
                    subMenuModels.add(subMenuModel);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();

        return subMenuModels;
    }
    /**
     * Filters on sub_menu_main_menu_id. For example, "4" returns only the subcategories whose
     * parent main menu id is "4", and an empty list when there are none.
     */
    public ArrayList<SubMenuModel> getSubmenuWithMenuIdFromDatabase(String categoryId){

        String selectQuery="SELECT * FROM table_sub_category WHERE sub_menu_main_menu_id = ?";
        dbAdapter=new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase= dbAdapter.readableDatabase();
        // The value is bound to the placeholder rather than pasted into the SQL. A null categoryId
        // becomes the text "null" through String.valueOf and matches no ordinary id.
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(categoryId)});
        subMenuModels=new ArrayList<>();
        if (cursor!=null && cursor.getCount()>0){
            if (cursor.moveToFirst()){
                do{
                    subMenuModel=new SubMenuModel();
                    subMenuModel.setId(cursor.getString(cursor.getColumnIndex("sub_menu_id")));
                    subMenuModel.setSubCategory(cursor.getString(cursor.getColumnIndex("sub_menu_category")));
                    subMenuModel.setCategoryId(cursor.getString(cursor.getColumnIndex("sub_menu_main_menu_id")));
                    subMenuModels.add(subMenuModel);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();

        return subMenuModels;
    }

}

/*
 * Reads menu content items from the local table table_category_info into MenuInfo objects. Each
 * object holds id, category id, subcategory id, title, content and logo. The three methods differ
 * only in their WHERE clause: no filter, a category with subcategory 0, or a given category and
 * subcategory pair. Each call opens a DBAdapter, maps every row with the same six column reads,
 * then closes the cursor and the adapter before returning a new list.
 */
package com.tornevex.samonlineapp.samonline.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.MenuInfo;

import java.util.ArrayList;

public class GetMenuInfoCollectionList extends Activity {

    MenuInfo menuInfo;
    ArrayList<MenuInfo> menuInfos;
    DBAdapter dbAdapter;
    Context context;
    Cursor cursor=null;

    public GetMenuInfoCollectionList(Context context) {
        this.context = context;
    }

    /**
     * Returns every row unfiltered, in SQLite order. An empty table gives an empty list.
     */
    public ArrayList<MenuInfo>getAllMenuInfoFromDatabase(){

        String selectQuery="SELECT * FROM table_category_info";
        dbAdapter=new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase= dbAdapter.readableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,null);
        menuInfos=new ArrayList<>();
        if (cursor!=null && cursor.getCount()>0){
            if (cursor.moveToFirst()){
                do{
                    menuInfo=new MenuInfo();
                    menuInfo.setId(cursor.getString(cursor.getColumnIndex("menu_info_id")));
                    menuInfo.setCategoryId(cursor.getString(cursor.getColumnIndex("menu_info_category_id")));
                    menuInfo.setSubCatId(cursor.getString(cursor.getColumnIndex("menu_info_sub_cat_id")));
                    menuInfo.setTitle(cursor.getString(cursor.getColumnIndex("menu_info_title")));
                    menuInfo.setContent(cursor.getString(cursor.getColumnIndex("menu_info_content")));
                    menuInfo.setMenuLogo(cursor.getString(cursor.getColumnIndex("menu_info_menu_logo")));

                    menuInfos.add(menuInfo);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return menuInfos;
    }

    /**
     * The one-argument form fixes the subcategory at 0 in the SQL text. Only rows whose
     * menu_info_sub_cat_id equals 0 are returned for the given category. The two-argument overload
     * binds the subcategory instead.
     */
    public ArrayList<MenuInfo> getMenuInfoWithMenuId(String menuId) {
        // Because the WHERE clause fixes menu_info_category_id to one value, every returned row
        // has that same category id.
        String selectQuery = "SELECT * FROM table_category_info WHERE menu_info_category_id = ? AND menu_info_sub_cat_id = 0 ORDER BY menu_info_category_id DESC";
        dbAdapter = new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        // A null menuId becomes the text "null" through String.valueOf, so it matches only a
        // category id stored as that text.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(menuId)});
        menuInfos = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    menuInfo = new MenuInfo();
                    menuInfo.setId(cursor.getString(cursor.getColumnIndex("menu_info_id")));
                    menuInfo.setCategoryId(cursor.getString(cursor.getColumnIndex("menu_info_category_id")));
                    menuInfo.setSubCatId(cursor.getString(cursor.getColumnIndex("menu_info_sub_cat_id")));
                    menuInfo.setTitle(cursor.getString(cursor.getColumnIndex("menu_info_title")));
                    menuInfo.setContent(cursor.getString(cursor.getColumnIndex("menu_info_content")));
                    menuInfo.setMenuLogo(cursor.getString(cursor.getColumnIndex("menu_info_menu_logo")));

                    menuInfos.add(menuInfo);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return menuInfos;

    }
    /**
     * Both arguments are bound in order, menuId first and then subcatId, matching the two
     * placeholders. For example, ("3","2") returns the rows with category 3 and subcategory 2.
     * Passing "0" as subcatId gives the same rows as the one-argument form.
     */
    public ArrayList<MenuInfo>getMenuInfoWithMenuId(String menuId,String subcatId){

        String selectQuery="SELECT * FROM table_category_info WHERE menu_info_category_id = ? AND menu_info_sub_cat_id = ? ORDER BY menu_info_category_id DESC";
            dbAdapter=new DBAdapter(context);
            SQLiteDatabase sqLiteDatabase= dbAdapter.readableDatabase();
        // The array order must follow the placeholder order in selectQuery. Swapping the two
        // values would search for category subcatId and subcategory menuId.
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(menuId),String.valueOf(subcatId)});
        menuInfos=new ArrayList<>();
        if (cursor!=null && cursor.getCount()>0){
            if (cursor.moveToFirst()){
                do{
                    menuInfo=new MenuInfo();
                    menuInfo.setId(cursor.getString(cursor.getColumnIndex("menu_info_id")));
                    menuInfo.setCategoryId(cursor.getString(cursor.getColumnIndex("menu_info_category_id")));
                    menuInfo.setSubCatId(cursor.getString(cursor.getColumnIndex("menu_info_sub_cat_id")));
                    menuInfo.setTitle(cursor.getString(cursor.getColumnIndex("menu_info_title")));
                    menuInfo.setContent(cursor.getString(cursor.getColumnIndex("menu_info_content")));
                    menuInfo.setMenuLogo(cursor.getString(cursor.getColumnIndex("menu_info_menu_logo")));

                    menuInfos.add(menuInfo);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return menuInfos;
    }


}

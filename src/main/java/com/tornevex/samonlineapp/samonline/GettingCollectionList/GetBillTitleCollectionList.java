/*
 * Loads every row of the local table table_bill_title into BillTitle objects, taking the id from
 * bill_title_id and the title from bill_title_details. The single method opens a DBAdapter,
 * queries, maps each row, closes the cursor and the adapter, and returns the list.
 */
package com.tornevex.samonlineapp.samonline.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.BillTitle;

import java.util.ArrayList;

public class GetBillTitleCollectionList extends Activity {

    BillTitle mainMenuModel;
    ArrayList<BillTitle> mainMenuModels;
    DBAdapter dbAdapter;
    Context context;
    Cursor cursor=null;

    public GetBillTitleCollectionList( Context context) {

        this.context = context;
    }

    /**
     * Returns a new list each call, in the order SQLite yields the rows. If the table is empty,
     * the list is empty rather than null.
     */
    public ArrayList<BillTitle>getAllBillTitleFromDatabase(){

        String selectQuery="SELECT * FROM table_bill_title";
        dbAdapter=new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase= dbAdapter.readableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,null);
        mainMenuModels=new ArrayList<>();
        if (cursor!=null && cursor.getCount()>0){
            if (cursor.moveToFirst()){
                do{
                    mainMenuModel=new BillTitle();
                    mainMenuModel.setId(cursor.getString(cursor.getColumnIndex("bill_title_id")));
                    mainMenuModel.setTitle(cursor.getString(cursor.getColumnIndex("bill_title_details")));
                    mainMenuModels.add(mainMenuModel);

                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();

        return mainMenuModels;
    }
}

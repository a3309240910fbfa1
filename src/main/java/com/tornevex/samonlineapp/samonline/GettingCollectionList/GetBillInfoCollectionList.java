/*
 * Reads bill records from the local SQLite table table_bill_information into BillInfo objects,
 * either every row or only the rows whose bill_info_title equals a given string. Each call opens
 * its own DBAdapter, runs one query, copies the id, title, content and image columns of each row,
 * then closes the cursor and the adapter before returning. No database handle is kept between
 * calls.
 */
package com.tornevex.samonlineapp.samonline.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.BillInfo;

import java.util.ArrayList;

public class GetBillInfoCollectionList extends Activity{

    BillInfo billInfo;
    ArrayList<BillInfo> billInfos;
    DBAdapter dbAdapter;
    Context context;
    Cursor cursor=null;

    public GetBillInfoCollectionList(Context context) {
        this.context = context;
    }

    /**
     * Builds a fresh list on every call and also stores it in billInfos. With an empty table the
     * loop is skipped and an empty list is returned, not null.
     */
    public ArrayList<BillInfo>getAllMenuInfoFromDatabase(){

        String selectQuery="SELECT * FROM table_bill_information";
        dbAdapter=new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase= dbAdapter.readableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,null);
        billInfos=new ArrayList<>();
        if (cursor!=null && cursor.getCount()>0){
            if (cursor.moveToFirst()){
                do{
                    billInfo=new BillInfo();
                    // Columns are found by name, so the order of columns in the table does not
                    // affect the mapping.
                    billInfo.setId(cursor.getString(cursor.getColumnIndex("bill_info_id")));
                    billInfo.setTitle(cursor.getString(cursor.getColumnIndex("bill_info_title")));
                    billInfo.setContent(cursor.getString(cursor.getColumnIndex("bill_info_content")));
                    billInfo.setImage(cursor.getString(cursor.getColumnIndex("bill_info_image")));

                    billInfos.add(billInfo);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return billInfos;
    }
    public ArrayList<BillInfo>getBillInfoWithId(String id){

        // The argument fills the ? placeholder and is compared with bill_info_title, not
        // bill_info_id. Matching rows come back with the highest bill_info_id first.
        String selectQuery="SELECT * FROM table_bill_information WHERE bill_info_title = ? ORDER BY bill_info_id DESC";
        dbAdapter=new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase= dbAdapter.readableDatabase();
        // For a non-null String, String.valueOf returns the same text. A null id becomes the
        // four-letter text "null", which matches only a title stored as exactly that.
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(id)});
        billInfos=new ArrayList<>();
        if (cursor!=null && cursor.getCount()>0){
            if (cursor.moveToFirst()){
                do{
                    billInfo=new BillInfo();
                    billInfo.setId(cursor.getString(cursor.getColumnIndex("bill_info_id")));
                    billInfo.setTitle(cursor.getString(cursor.getColumnIndex("bill_info_title")));
                    billInfo.setContent(cursor.getString(cursor.getColumnIndex("bill_info_content")));
                    billInfo.setImage(cursor.getString(cursor.getColumnIndex("bill_info_image")));

                    billInfos.add(billInfo);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return billInfos;
    }
}

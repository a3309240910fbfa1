/*
 * Loads every row of the local table table_branch into Branch objects carrying name, address and
 * phone. The method opens its own DBAdapter, reads all rows, closes the cursor and the adapter,
 * and returns the list.
 */
package com.tornevex.samonlineapp.samonline.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.Branch;

import java.util.ArrayList;

public class GetBranchCollectionList extends Activity {

    Branch branch;
    ArrayList<Branch> branches;
    DBAdapter dbAdapter;
    Context context;
    Cursor cursor = null;

    public GetBranchCollectionList(Context context) {
        this.context = context;
    }

    /**
     * No id column is read, so a Branch here has only the three text fields. An empty table yields
     * an empty list. Each call replaces the branches field with a new list.
     */
    public ArrayList<Branch> getBranchesFromDatabase(){

        String selectQuery="SELECT * FROM table_branch";
        dbAdapter=new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase= dbAdapter.readableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,null);
        branches=new ArrayList<>();
        if (cursor!=null && cursor.getCount()>0){
            if (cursor.moveToFirst()){
                do{
                    branch=new Branch();
                    branch.setName(cursor.getString(cursor.getColumnIndex("branch_name")));
                    branch.setAddress(cursor.getString(cursor.getColumnIndex("branch_address")));
                    branch.setPhone(cursor.getString(cursor.getColumnIndex("branch_phone")));

                    branches.add(branch);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();

        return branches;
    }
}

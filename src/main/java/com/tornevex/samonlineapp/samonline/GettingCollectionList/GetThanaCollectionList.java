/*
 * Reads every row of table_coverage_thana into a list of Thana objects, copying the
 * coverage_thana_name and coverage_thana_id columns into each one. The constructor only stores the
 * Context. getAllThanaFromDatabase opens a DBAdapter on that Context, runs the query, and closes
 * the cursor and the adapter before returning.
 */
package com.tornevex.samonlineapp.samonline.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.Thana;

import java.util.ArrayList;

public class GetThanaCollectionList extends Activity{

    ArrayList<Thana> thanas;
    Thana thana;
    Cursor cursor=null;
    DBAdapter dbAdapter;
    Context context;


    public GetThanaCollectionList(Context context)
    {
        this.context=context;
    }

    public ArrayList<Thana> getAllThanaFromDatabase(){

        String selectQuery = "SELECT * FROM table_coverage_thana";
        dbAdapter=new DBAdapter(context);
        SQLiteDatabase db = dbAdapter.readableDatabase();

        Cursor c = db.rawQuery(selectQuery,null);
        thanas=new ArrayList<>();

            // An empty table skips the loop, so the caller gets an empty list and never null.
            if(c != null && c.getCount()>0 && c.moveToFirst()){

                do {

                    thana=new Thana();
                    thana.setThanaName(c.getString(c.getColumnIndex("coverage_thana_name")));
                    thana.setId(c.getString(c.getColumnIndex("coverage_thana_id")));
                    thanas.add(thana);

                } while (c.moveToNext());
            }

       c.close();
        dbAdapter.close();
        return thanas;
    }
}

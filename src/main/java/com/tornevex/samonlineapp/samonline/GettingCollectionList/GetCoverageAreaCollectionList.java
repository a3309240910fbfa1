/*
 * Reads coverage areas from the local table table_coverage_area for a single thana value. Each
 * row's id, name and thana become an Area. The query runs through a DBAdapter that is opened and
 * closed within the one call.
 */
package com.tornevex.samonlineapp.samonline.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.Area;

import java.util.ArrayList;

public class GetCoverageAreaCollectionList extends Activity {

    Area area;
    ArrayList<Area> areas;
    DBAdapter dbAdapter;
    Context context;
    Cursor cursor=null;

    public GetCoverageAreaCollectionList(Context context) {
        this.context = context;
    }

    public ArrayList<Area>getAreaWithId(String id){
        // The parameter is matched against coverage_area_thana, not coverage_area_id. For example,
        // getAreaWithId("5") returns every area whose thana column holds "5", and an empty list
        // when none does.
        String selectQuery="SELECT * FROM table_coverage_area WHERE coverage_area_thana = ?";
        dbAdapter=new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase= dbAdapter.readableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(id)});
        areas=new ArrayList<>();
        if (cursor!=null && cursor.getCount()>0){
            if (cursor.moveToFirst()){
                do{
                    area=new Area();
                    area.setId(cursor.getString(cursor.getColumnIndex("coverage_area_id")));
                    area.setName(cursor.getString(cursor.getColumnIndex("coverage_area_name")));
                    area.setThana(cursor.getString(cursor.getColumnIndex("coverage_area_thana")));

                    areas.add(area);

                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();

        return areas;

    }
}

/*
 * Loads all package types from the local table table_package_type, mapping package_type_id and
 * package_type_name into PackageType objects. The method opens a DBAdapter, reads every row,
 * closes the cursor and the adapter, and returns the list.
 */
package com.tornevex.samonlineapp.samonline.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.PackageType;

import java.util.ArrayList;

public class GetPackageTypeCollectionList extends Activity {

    PackageType packageType;
    ArrayList<PackageType> packageTypes;
    DBAdapter dbAdapter;
    Context context;
    Cursor cursor=null;

    public GetPackageTypeCollectionList(Context context) {
        this.context = context;
    }

    /**
     * Returns a new list in SQLite order. It is empty when the table has no rows. Each call
     * replaces the packageTypes field with the latest result.
     */
    public ArrayList<PackageType>getAllPackageTypesFromDatabase(){

        String selectQuery="SELECT * FROM table_package_type";
        dbAdapter=new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase= dbAdapter.readableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,null);
        packageTypes=new ArrayList<>();
        if (cursor!=null && cursor.getCount()>0){
            if (cursor.moveToFirst()){
                do{
                    packageType=new PackageType();
                    packageType.setId(cursor.getString(cursor.getColumnIndex("package_type_id")));
                    packageType.setName(cursor.getString(cursor.getColumnIndex("package_type_name")));
                    packageTypes.add(packageType);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return packageTypes;
    }

}

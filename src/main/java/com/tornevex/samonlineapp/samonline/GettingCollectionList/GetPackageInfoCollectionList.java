/*
 * Reads internet packages of one type from the local table table_package into PackageDetail
 * objects. For each matching row the method copies seven text columns: id, name, speed, type,
 * cost, youtube and facebook. It opens a DBAdapter for the query and closes both the cursor and
 * the adapter before returning.
 */
package com.tornevex.samonlineapp.samonline.GettingCollectionList;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.PackageDetail;

import java.util.ArrayList;

public class GetPackageInfoCollectionList extends Activity {

    PackageDetail packageDetail;
    ArrayList<PackageDetail> packageDetails;
    DBAdapter dbAdapter;
    Context context;
    Cursor cursor=null;

    public GetPackageInfoCollectionList(Context context) {
        this.context = context;
    }
    /**
     * The id argument is matched against package_type. For example, getPackageDetails("2") returns
     * every package whose package_type is "2", each with getType() equal to "2". With no match the
     * list is empty. Each call replaces the packageDetails field.
     */
    public ArrayList<PackageDetail> getPackageDetails(String id){

        String selectQuery="SELECT * FROM table_package WHERE package_type = ?";
        dbAdapter=new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase= dbAdapter.readableDatabase();
        Cursor cursor=sqLiteDatabase.rawQuery(selectQuery,new String[]{String.valueOf(id)});
        packageDetails=new ArrayList<>();
        if (cursor!=null && cursor.getCount()>0){
            if (cursor.moveToFirst()){
                do{
                    packageDetail=new PackageDetail();
                    packageDetail.setId(cursor.getString(cursor.getColumnIndex("package_id")));
                    packageDetail.setName(cursor.getString(cursor.getColumnIndex("package_name")));
                    packageDetail.setSpeed(cursor.getString(cursor.getColumnIndex("package_speed")));
                    packageDetail.setType(cursor.getString(cursor.getColumnIndex("package_type")));
                    // Every column, including cost and speed, is read with getString, so numbers
                    // reach PackageDetail as text and are not parsed here.
                    packageDetail.setCost(cursor.getString(cursor.getColumnIndex("package_cost")));
                    packageDetail.setYoutube(cursor.getString(cursor.getColumnIndex("package_youtube")));
                    packageDetail.setFacebook(cursor.getString(cursor.getColumnIndex("package_facebook")));
                    packageDetails.add(packageDetail);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbAdapter.close();
        return packageDetails;
    }
}

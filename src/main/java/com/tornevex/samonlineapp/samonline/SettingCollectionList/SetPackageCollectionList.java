/*
 * Persists one package record, with its id, name, speed, cost and type plus the youtube and
 * facebook values, into table_package and returns its row ID. The method fills ContentValues from
 * the PackageDetail getters and opens the database through a new DBAdapter kept in the dbAdapter
 * field. It then inserts once and closes both the adapter and the handle.
 */
package com.tornevex.samonlineapp.samonline.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.PackageDetail;

import java.sql.SQLException;

public class SetPackageCollectionList extends Activity {

    DBAdapter dbAdapter;
    Context context;

    public SetPackageCollectionList(Context applicationContext) {
        this.context = applicationContext;
    }

    public long addPackage(PackageDetail packageDetail) throws SQLException {

        dbAdapter = new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues contentValues = new ContentValues();

        long newItemID = 0;

        // Each getter's return type picks the ContentValues.put overload, so it decides the type
        // of value handed to SQLite for that column.
        contentValues.put("package_id", packageDetail.getId());
        contentValues.put("package_name", packageDetail.getName());
        contentValues.put("package_speed", packageDetail.getSpeed());
        contentValues.put("package_cost", packageDetail.getCost());
        contentValues.put("package_type", packageDetail.getType());
        contentValues.put("package_youtube", packageDetail.getYoutube());
        contentValues.put("package_facebook", packageDetail.getFacebook());

        try {
            // On success this is the new row ID. SQLite's insert returns -1 rather than throwing
            // for most errors, so 0 remains only when an exception escapes insert.
            newItemID = sqLiteDatabase.insert("table_package", null, contentValues);
            Log.e("", "Package on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        dbAdapter.close();
        sqLiteDatabase.close();
        return newItemID;
    }
}

/*
 * Adds one package type, with its id and name, to table_package_type and returns the inserted row
 * ID. Each call opens its own database connection through a new DBAdapter and closes the adapter
 * and the handle before returning, so no connection is kept between calls.
 */
package com.tornevex.samonlineapp.samonline.SettingCollectionList;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.ObjectModels.PackageType;

import java.sql.SQLException;

public class SetPackageTypeCollectionList extends Activity {
    DBAdapter dbAdapter;
    Context context;

    public SetPackageTypeCollectionList(Context applicationContext) {
        this.context = applicationContext;
    }

    /**
     * A null packageType throws from getId before the try block, so the exception reaches the
     * caller instead of producing a Toast.
     */
    public long addPackageType(PackageType packageType) throws SQLException {
        dbAdapter = new DBAdapter(context);
        SQLiteDatabase sqLiteDatabase = dbAdapter.readableDatabase();
        ContentValues contentValues = new ContentValues();

        long newItemID = 0;

        contentValues.put("package_type_id", packageType.getId());
        contentValues.put("package_type_name", packageType.getName());

        try {
            newItemID = sqLiteDatabase.insert("table_package_type", null, contentValues);
            Log.e("", "Branch on database successfully !");
        } catch (Exception e) {
            Log.e("Error : ", e.toString());
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        dbAdapter.close();
        sqLiteDatabase.close();
        // The possible results are the row ID, -1 from a failed insert, or 0 after a caught
        // exception.
        return newItemID;
    }
}

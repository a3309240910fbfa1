/*
 * Wraps a DBHelper and hands out its SQLite handles; after close(), any getter or open() call
 * opens the database again.
 */
package com.tornevex.samonlineapp.samonline.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.sql.SQLException;

public class DBAdapter {
    Context context;
    private SQLiteDatabase db;
    private DBHelper dbHelper;

    public DBAdapter(Context context) {
        dbHelper = new DBHelper(context);
        this.context = context;
        // Opening here runs the helper's table creation or upgrade during construction, not at the
        // first query.
        this.db = dbHelper.getWritableDatabase();
    }

    public SQLiteDatabase readableDatabase() {
        return dbHelper.getReadableDatabase();
    }

    public SQLiteDatabase writableDatabase() {
        return dbHelper.getWritableDatabase();
    }

    public void open() throws SQLException {
        db = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }
}

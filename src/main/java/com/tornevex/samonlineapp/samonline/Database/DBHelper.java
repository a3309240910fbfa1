/*
 * Defines the schema of a local SQLite store as public column-name constants and matching CREATE
 * TABLE strings, and builds that schema through the SQLiteOpenHelper callbacks. The framework
 * calls onCreate the first time the database file is opened. onCreate runs each CREATE statement
 * in its own try block, so a failure only loses that one table. When DB_VERSION rises above the
 * stored version, onUpgrade drops every table that onCreate makes and calls onCreate again inside
 * the same upgrade transaction, so stored rows are lost. Other classes read and write rows through
 * the public table and column constants.
 */
package com.tornevex.samonlineapp.samonline.Database;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

/**
 * All names are public static so queries elsewhere can use the same table and column strings as
 * the CREATE statements below.
 */
public class DBHelper extends SQLiteOpenHelper {
    public static final String TABLE_MAIN_MENU = "table_main_category";
    public static final String MAIN_MENU_ID = "main_menu_id";
    public static final String MAIN_MENU_CATEGORY = "main_menu_category";
    /**
     * Every column in this and the other tables is declared VARCHAR(50). SQLite gives that TEXT
     * affinity and does not enforce the length, so a 200-character value is stored whole. Ids are
     * stored as text, so ORDER BY on ids 9 and 10 puts "10" first.
     */
    public static final String MAIN_MENU_TABLE = "CREATE TABLE "
            + TABLE_MAIN_MENU
            + " ( "
            + MAIN_MENU_ID
            + " VARCHAR(50), "
            + MAIN_MENU_CATEGORY
            + " VARCHAR(50))";
    /**
     * No table declares a primary key or UNIQUE constraint, so inserting the same sub_menu_id
     * twice stores two rows, each with its own implicit rowid.
     */
    public static final String TABLE_SUB_MENU = "table_sub_category";
    public static final String SUB_MENU_ID = "sub_menu_id";
    public static final String SUB_MENU_CATEGORY = "sub_menu_category";
    /**
     * Holds the parent's main_menu_id as text. No FOREIGN KEY is declared, so the link exists only
     * where the two values match, and nothing stops deleting a main menu row that sub rows still
     * name.
     */
    public static final String SUB_MENU_MAIN_MENU_ID = "sub_menu_main_menu_id";
    public static final String SUB_MENU_TABLE = "CREATE TABLE "
            + TABLE_SUB_MENU
            + " ( "
            + SUB_MENU_ID
            + " VARCHAR(50), "
            + SUB_MENU_CATEGORY
            + " VARCHAR(50), "
            + SUB_MENU_MAIN_MENU_ID
            + " VARCHAR(50))";
    public static final String TABLE_MENU_INFO = "table_category_info";
    public static final String MENU_INFO_ID = "menu_info_id";
    /**
     * The category and sub-category ids here are plain text matched by value, so a row can name
     * ids that are absent from the menu tables.
     */
    public static final String MENU_INFO_CATEGORY_ID = "menu_info_category_id";
    public static final String MENU_INFO_SUB_CAT_ID = "menu_info_sub_cat_id";
    public static final String MENU_INFO_TITLE = "menu_info_title";
    public static final String MENU_INFO_CONTENT = "menu_info_content";
    public static final String MENU_INFO_MENU_LOGO = "menu_info_menu_logo";
    public static final String MENU_INFO_TABLE = "CREATE TABLE "
            + TABLE_MENU_INFO
            + " ( "
            + MENU_INFO_ID
            + " VARCHAR(50), "
            + MENU_INFO_CATEGORY_ID
            + " VARCHAR(50), "
            + MENU_INFO_SUB_CAT_ID
            + " VARCHAR(50), "
            + MENU_INFO_TITLE
            + " VARCHAR(50), "
            + MENU_INFO_CONTENT
            + " VARCHAR(50), "
            + MENU_INFO_MENU_LOGO
            + " VARCHAR(50))";
    public static final String TABLE_COVERAGE_AREA = "table_coverage_area";
    public static final String COVERAGE_AREA_ID = "coverage_area_id";
    public static final String COVERAGE_AREA_NAME = "coverage_area_name";
    /**
     * Holds the thana as free text. Nothing ties it to a row of table_coverage_thana, so joins
     * work only when the writer stores a value that matches exactly.
     */
    public static final String COVERAGE_AREA_THANA = "coverage_area_thana";
    public static final String COVERAGE_AREA_TABLE = "CREATE TABLE "
            + TABLE_COVERAGE_AREA
            + " ( "
            + COVERAGE_AREA_ID
            + " VARCHAR(50), "
            + COVERAGE_AREA_NAME
            + " VARCHAR(50), "
            + COVERAGE_AREA_THANA
            + " VARCHAR(50))";
    public static final String TABLE_COVERAGE_THANA = "table_coverage_thana";
    public static final String COVERAGE_THANA_ID = "coverage_thana_id";
    public static final String COVERAGE_THANA_NAME = "coverage_thana_name";
    public static final String COVERAGE_THANA_TABLE = "CREATE TABLE "
            + TABLE_COVERAGE_THANA
            + " ( "
            + COVERAGE_THANA_ID
            + " VARCHAR(50), "
            + COVERAGE_THANA_NAME
            + " VARCHAR(50))";
    public static final String TABLE_PACKAGE_TYPE = "table_package_type";
    public static final String PACKAGE_TYPE_ID = "package_type_id";
    public static final String PACKAGE_TYPE_NAME = "package_type_name";
    public static final String PACKAGE_TYPE_TABLE = "CREATE TABLE "
            + TABLE_PACKAGE_TYPE
            + " ( "
            + PACKAGE_TYPE_ID
            + " VARCHAR(50), "
            + PACKAGE_TYPE_NAME
            + " VARCHAR(50))";
    public static final String TABLE_PACKAGE = "table_package";
    public static final String PACKAGE_ID = "package_id";
    /**
     * Refers to table_package_type by matching value only, with no declared constraint.
     */
    public static final String PACKAGE_TYPE = "package_type";
    public static final String PACKAGE_NAME = "package_name";
    public static final String PACKAGE_SPEED = "package_speed";
    public static final String PACKAGE_YOUTUBE = "package_youtube";
    public static final String PACKAGE_FACEBOOK = "package_facebook";
    /**
     * Speed and cost are text columns. ORDER BY on cost compares characters, so "1000" sorts
     * before "500" unless the query casts it to a number.
     */
    public static final String PACKAGE_COST = "package_cost";
    public static final String PACKAGE_TABLE = "CREATE TABLE "
            + TABLE_PACKAGE
            + " ( "
            + PACKAGE_ID
            + " VARCHAR(50), "
            + PACKAGE_TYPE
            + " VARCHAR(50), "
            + PACKAGE_NAME
            + " VARCHAR(50), "
            + PACKAGE_SPEED
            + " VARCHAR(50), "
            + PACKAGE_YOUTUBE
            + " VARCHAR(50), "
            + PACKAGE_FACEBOOK
            + " VARCHAR(50), "
            + PACKAGE_COST
            + " VARCHAR(50))";
    /**
     * The only table here without an id column. Its rows can be told apart only by their values or
     * by the implicit rowid.
     */
    public static final String TABLE_BRANCH = "table_branch";
    public static final String BRANCH_NAME = "branch_name";
    public static final String BRANCH_ADDRESS = "branch_address";
    public static final String BRANCH_PHONE = "branch_phone";
    public static final String BRANCH_TABLE = "CREATE TABLE "
            + TABLE_BRANCH
            + " ( "
            + BRANCH_NAME
            + " VARCHAR(50), "
            + BRANCH_ADDRESS
            + " VARCHAR(50), "
            + BRANCH_PHONE
            + " VARCHAR(50))";
    public static final String TABLE_BILL_TITLE = "table_bill_title";
    public static final String BILL_TITLE_ID = "bill_title_id";
    /**
     * The constant BILL_TITLE names the column bill_title_details, so raw SQL that spells out
     * column names must use that string.
     */
    public static final String BILL_TITLE = "bill_title_details";
    public static final String BILL_TITLE_TABLE = "CREATE TABLE "
            + TABLE_BILL_TITLE
            + " ( "
            + BILL_TITLE_ID
            + " VARCHAR(50), "
            + BILL_TITLE
            + " VARCHAR(50))";
    public static final String TABLE_BILL_INFORMATION = "table_bill_information";
    public static final String BILL_INFORMATION_ID = "bill_info_id";
    public static final String BILL_INFORMATION_TITLE = "bill_info_title";
    public static final String BILL_INFORMATION_CONTENT = "bill_info_content";
    public static final String BILL_INFORMATION_IMAGE = "bill_info_image";
    /**
     * Columns are created in the order id, content, image, title, which differs from the order the
     * constants are declared. In a SELECT * cursor, content is index 1 and title is index 3.
     * getColumnIndex with these constants does not depend on that order.
     */
    public static final String BILL_INFORMATION_TABLE = "CREATE TABLE "
            + TABLE_BILL_INFORMATION
            + " ( "
            + BILL_INFORMATION_ID
            + " VARCHAR(50), "
            + BILL_INFORMATION_CONTENT
            + " VARCHAR(50), "
            + BILL_INFORMATION_IMAGE
            + " VARCHAR(50), "
            + BILL_INFORMATION_TITLE
            + " VARCHAR(50))";
    public static final String TABLE_ROUTER_SETUP_TITLE = "table_router_setup_title";
    public static final String ROUTER_SETUP_TITLE_ID = "router_setup_title_id";
    public static final String ROUTER_SETUP_TYPE = "router_setup_type";
    public static final String ROUTER_SETUP_TITLE = "router_setup_title";
    public static final String ROUTER_SETUP_TITLE_TABLE = "CREATE TABLE "
            + TABLE_ROUTER_SETUP_TITLE
            + " ( "
            + ROUTER_SETUP_TITLE_ID
            + " VARCHAR(50), "
            + ROUTER_SETUP_TYPE
            + " VARCHAR(50), "
            + ROUTER_SETUP_TITLE
            + " VARCHAR(50))";
    public static final String TABLE_ROUTER_SETUP_INFO = "table_router_setup_info";
    public static final String ROUTER_SETUP_INFO_ID = "router_setup_info_id";
    public static final String ROUTER_SETUP_INFO_TITLE = "router_setup_info_title";
    public static final String ROUTER_SETUP_INFO_IMAGE = "router_setup_info_image";
    public static final String ROUTER_SETUP_INFO_CONTENT = "router_setup_info_content";
    public static final String ROUTER_SETUP_INFO_TABLE = "CREATE TABLE "
            + TABLE_ROUTER_SETUP_INFO
            + " ( "
            + ROUTER_SETUP_INFO_ID
            + " VARCHAR(50), "
            + ROUTER_SETUP_INFO_TITLE
            + " VARCHAR(50), "
            + ROUTER_SETUP_INFO_IMAGE
            + " VARCHAR(50), "
            + ROUTER_SETUP_INFO_CONTENT
            + " VARCHAR(50))";
    public static final String TABLE_NOTIFICATION_INFO = "table_notification_info";
    public static final String NOTIFICATION_INFO_ID = "notification_info_id";
    public static final String NOTIFICATION_INFO_TITLE = "notification_info_title";
    public static final String NOTIFICATION_INFO_CONTENT = "notification_info_content";
    public static final String NOTIFICATION_INFO_LOGO = "notification_info_menu_logo";
    public static final String NOTIFICATION_INFO_TABLE = "CREATE TABLE "
            + TABLE_NOTIFICATION_INFO
            + " ( "
            + NOTIFICATION_INFO_ID
            + " VARCHAR(50), "
            + NOTIFICATION_INFO_TITLE
            + " VARCHAR(50), "
            + NOTIFICATION_INFO_CONTENT
            + " VARCHAR(50), "
            + NOTIFICATION_INFO_LOGO
            + " VARCHAR(50))";
    /**
     * The file SQLiteOpenHelper opens or creates in the app's private database directory. A
     * different name starts a separate, empty database and leaves the old file in place.
     */
    private static final String DB_NAME = "smart_tech.db";
    /**
     * Raising this makes the next open call onUpgrade with the stored and new numbers, such as 1
     * and 2. Lowering it makes the framework call onDowngrade, whose default implementation
     * throws.
     */
    private static final int DB_VERSION = 1;
    /**
     * Log tag. Each message logged under it is the name of the statement that just ran, so logcat
     * shows which tables were built.
     */
    private static final String TAG = "created table : ";
    /**
     * Used only to build the toasts in onCreate and onUpgrade.
     */
    Context context;

    public DBHelper(Context context) {
        // The null factory gives the default cursor type. The file is not opened here but at the
        // first getReadableDatabase or getWritableDatabase call.
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * Called by the framework only when the file has no stored version, and called from onUpgrade
     * after the drops. Statement order does not matter, because no table declares a reference to
     * another.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        try {
            // CREATE TABLE without IF NOT EXISTS fails when the table already exists; that failure
            // lands in the catch below instead of ending the method.
            sqLiteDatabase.execSQL(MAIN_MENU_TABLE);
            // Log.e writes this success line at error priority, so it appears even under
            // error-only logcat filters.
            Log.e(TAG, "MAIN_MENU_TABLE");
        } catch (SQLException e) {
            // Because the exception is caught, onCreate still returns normally and the framework
            // stores DB_VERSION. onCreate is therefore not called again for this file, and a table
            // that failed here stays absent until onUpgrade rebuilds the schema.
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

        try {
            // Each block repeats the same pattern: run one CREATE, log its name, and on
            // SQLException show the message in a short toast and go on to the next table.
            sqLiteDatabase.execSQL(BRANCH_TABLE);
            Log.e(TAG, "BRANCH_TABLE");
        } catch (SQLException e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

        try {
            sqLiteDatabase.execSQL(COVERAGE_THANA_TABLE);
            Log.e(TAG, "COVERAGE_THANA_TABLE");
        } catch (SQLException e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

        try {
            sqLiteDatabase.execSQL(ROUTER_SETUP_TITLE_TABLE);
            Log.e(TAG, "ROUTER_SETUP_TITLE_TABLE");
        } catch (SQLException e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

        try {
            sqLiteDatabase.execSQL(PACKAGE_TYPE_TABLE);
            Log.e(TAG, "PACKAGE_TYPE_TABLE");
        } catch (SQLException e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

        try {
            sqLiteDatabase.execSQL(ROUTER_SETUP_INFO_TABLE);
            Log.e(TAG, "ROUTER_SETUP_INFO_TABLE");
        } catch (SQLException e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

        try {
            sqLiteDatabase.execSQL(BILL_TITLE_TABLE);
            Log.e(TAG, "BILL_TITLE_TABLE");
        } catch (SQLException e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

        try {
            sqLiteDatabase.execSQL(PACKAGE_TABLE);
            Log.e(TAG, "PACKAGE_TABLE");
        } catch (SQLException e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

        try {
            // The table is created with the column order of BILL_INFORMATION_TABLE, not the order
            // of the constants' declarations.
            sqLiteDatabase.execSQL(BILL_INFORMATION_TABLE);
            Log.e(TAG, "BILL_INFORMATION_TABLE");
        } catch (SQLException e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

        try {
            sqLiteDatabase.execSQL(SUB_MENU_TABLE);
            Log.e(TAG, "SUB_MENU_TABLE");
        } catch (SQLException e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

        try {
            sqLiteDatabase.execSQL(COVERAGE_AREA_TABLE);
            Log.e(TAG, "COVERAGE_AREA_TABLE");
        } catch (SQLException e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }

        try {
            // Last of the twelve CREATE statements. Every table dropped in onUpgrade is created
            // somewhere in this method.
            sqLiteDatabase.execSQL(MENU_INFO_TABLE);
            Log.e(TAG, "MENU_INFO_TABLE");
        } catch (SQLException e) {
            Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * oldVersion and newVersion are never read, so an upgrade from 1 to 2 and one from 1 to 5 both
     * drop and rebuild every table the same way.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Every table is dropped first, so onCreate then makes the new schema; the next sync fills
        // the tables again. A statement that throws makes the framework roll the upgrade back and
        // keep the old version, so the next open tries again.
        try {
            // IF EXISTS lets each drop succeed when the table is absent, for example one whose
            // CREATE failed earlier in onCreate.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_MAIN_MENU);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_SUB_MENU);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_MENU_INFO);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_COVERAGE_AREA);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_COVERAGE_THANA);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_PACKAGE);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_PACKAGE_TYPE);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_BRANCH);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_BILL_TITLE);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_BILL_INFORMATION);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_ROUTER_SETUP_TITLE);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_ROUTER_SETUP_INFO);
            // Rebuilds the tables inside the same upgrade transaction. A failed CREATE is caught
            // inside onCreate and never reaches the catch below.
            onCreate(db);
        } catch (Exception e) {
            // Any exception type is caught here, not just SQLException; it is shown in a short
            // toast and rethrown.
            Toast.makeText(context, "not upgraded " + e.toString(), Toast.LENGTH_SHORT).show();
            // Java accepts this rethrow without a throws clause because e is effectively final and
            // the try block can throw only unchecked exceptions.
            throw e;
        }

    }
}

package com.tornevex.samonlineapp.samonline;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.os.Looper;

import com.google.gson.Gson;
import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.Database.DBHelper;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import webapi.WebApiServer;

/** Helpers shared by the tests. */
final class TestSupport {

    static final String[] TABLES = {DBHelper.TABLE_MAIN_MENU, DBHelper.TABLE_SUB_MENU,
            DBHelper.TABLE_MENU_INFO, DBHelper.TABLE_COVERAGE_AREA, DBHelper.TABLE_COVERAGE_THANA,
            DBHelper.TABLE_BRANCH, DBHelper.TABLE_BILL_TITLE, DBHelper.TABLE_BILL_INFORMATION,
            DBHelper.TABLE_PACKAGE_TYPE, DBHelper.TABLE_PACKAGE};
    /** The rows that the stand-in's data files hold for each of TABLES. */
    static final long[] STAND_IN_ROWS = {4, 3, 16, 3, 2, 2, 2, 2, 2, 3};

    private TestSupport() {
    }

    static WebApiServer startStandIn() throws Exception {
        WebApiServer server = new WebApiServer("stubs/webapi-data").start();
        System.setProperty("samonline.api.url", server.baseUrl());
        return server;
    }

    static void stopStandIn(WebApiServer server) {
        server.stop();
        System.clearProperty("samonline.api.url");
    }

    static boolean synced(Context context) {
        for (int i = 0; i < TABLES.length; i++) {
            if (rows(context, TABLES[i]) != STAND_IN_ROWS[i]) {
                return false;
            }
        }
        return true;
    }

    /** Fills the database the way the app does: a fresh start synced from the stand-in. */
    static void startSynced(Context context) throws Exception {
        WebApiServer server = startStandIn();
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> synced(context));
        } finally {
            stopStandIn(server);
        }
    }

    /** Runs the main looper until the condition holds; replies of the network arrive there. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Lets background work and the main looper run for a while, for checks that nothing came. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static long rows(Context context, String table) {
        DBAdapter dbAdapter = new DBAdapter(context);
        long count = DatabaseUtils.queryNumEntries(dbAdapter.readableDatabase(), table);
        dbAdapter.close();
        return count;
    }

    /** A model as the web API would send it. */
    static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}

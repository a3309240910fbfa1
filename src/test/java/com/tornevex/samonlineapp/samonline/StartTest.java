/*
 * Tests MainActivity's start against a WebApiServer serving stubs/webapi-data, started fresh
 * before each test and stopped after it. A fresh launch must show twelve grid tiles and bring
 * every table to its expected count, and a second launch must replace any rows the server did not
 * send. A launch with main_activity=100 must send no request. A launch against a closed port must
 * show the Snackbar and leave the main menu table empty.
 */
package com.tornevex.samonlineapp.samonline;

import static com.tornevex.samonlineapp.samonline.TestSupport.rows;
import static com.tornevex.samonlineapp.samonline.TestSupport.settle;
import static com.tornevex.samonlineapp.samonline.TestSupport.startStandIn;
import static com.tornevex.samonlineapp.samonline.TestSupport.stopStandIn;
import static com.tornevex.samonlineapp.samonline.TestSupport.synced;
import static com.tornevex.samonlineapp.samonline.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tornevex.samonlineapp.samonline.Database.DBAdapter;
import com.tornevex.samonlineapp.samonline.Database.DBHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import okhttp3.mockwebserver.MockWebServer;
import webapi.WebApiServer;

/** J1: the start, its connection check and the sync from the web API. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Stopping the server also clears samonline.api.url, which two tests overwrite after it is
     * set.
     */
    private WebApiServer server;

    @Before
    public void startServer() throws Exception {
        server = startStandIn();
    }

    @After
    public void stopServer() {
        stopStandIn(server);
    }

    private MainActivity launch(Intent intent) {
        // setup() drives the activity from creation through to visible, so the start's work begins
        // inside this call.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void freshStartShowsTheTilesAndReplacesEachTableWithItsList() throws Exception {
        MainActivity activity = launch(new Intent(context, MainActivity.class));
        // The activity's start must initialise the ImageLoader singleton.
        assertTrue(ImageLoader.getInstance().isInited());
        GridView grid = activity.findViewById(R.id.gridView);
        assertEquals(12, grid.getAdapter().getCount());
        // The fifth tile, index 4, is checked for its label, its background colour and an image.
        View tile = grid.getAdapter().getView(4, null, grid);
        TextView label = tile.findViewById(R.id.itemText);
        assertEquals("বিল পে", label.getText().toString());
        assertEquals(0xFFF9B701, ((ColorDrawable) label.getBackground()).getColor());
        assertNotNull(((ImageView) tile.findViewById(R.id.itemImage)).getDrawable());

        waitFor(() -> synced(context));

        // A row that the web API no longer sends, in each table: the next start must replace it.
        DBAdapter dbAdapter = new DBAdapter(context);
        for (String table : TestSupport.TABLES) {
            // DEFAULT VALUES adds one row of defaults to each table, putting every count one above
            // its expected value.
            dbAdapter.writableDatabase().execSQL("INSERT INTO " + table + " DEFAULT VALUES");
        }
        dbAdapter.close();
        launch(new Intent(context, MainActivity.class));
        // This holds only once the second launch has replaced each table's rows; a table that
        // keeps the extra row makes waitFor time out.
        waitFor(() -> synced(context));
    }

    @Test
    public void returningToTheGridFetchesNothing() throws Exception {
        MockWebServer mock = new MockWebServer();
        mock.start();
        // Overrides the URL set before the test, so any request would be counted here.
        System.setProperty("samonline.api.url", mock.url("/").toString());
        Intent intent = new Intent(context, MainActivity.class).putExtra("main_activity", 100);
        launch(intent);
        // settle gives any fetch time to arrive before the request count is read.
        settle();
        assertEquals(0, mock.getRequestCount());
        mock.shutdown();
    }

    @Test
    public void withTheServerDownTheSnackbarShowsAndNothingIsSynced() throws Exception {
        int port;
        // A port with nothing listening, so the connection check fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("samonline.api.url", "http://127.0.0.1:" + port + "/");
        MainActivity activity = launch(new Intent(context, MainActivity.class));
        // The Snackbar's text view exists only after the failed check shows it, so this polls for
        // it.
        waitFor(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(context.getString(R.string.no_server_connection_message), text.getText().toString());
        // Extra time for any late sync before checking that the main menu table is still empty.
        settle();
        assertEquals(0, rows(context, DBHelper.TABLE_MAIN_MENU));
    }
}

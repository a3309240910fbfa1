/*
 * Starts MainActivity through the launcher intent against a WebApiServer serving
 * stubs/webapi-data, and waits until every table holds its expected row count. It then prints the
 * grid tiles' labels and each table's row count. Finally it renders the window into a PNG; native
 * graphics mode makes that drawing produce real pixels.
 */
package com.tornevex.samonlineapp.samonline;

import static com.tornevex.samonlineapp.samonline.TestSupport.STAND_IN_ROWS;
import static com.tornevex.samonlineapp.samonline.TestSupport.TABLES;
import static com.tornevex.samonlineapp.samonline.TestSupport.rows;
import static com.tornevex.samonlineapp.samonline.TestSupport.startStandIn;
import static com.tornevex.samonlineapp.samonline.TestSupport.stopStandIn;
import static com.tornevex.samonlineapp.samonline.TestSupport.synced;
import static com.tornevex.samonlineapp.samonline.TestSupport.waitFor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import webapi.WebApiServer;

/**
 * The README's start command (mvn -B test -Pstart), not part of the test run: the app's launcher
 * intent under Robolectric against the web API stand-in, then what the start shows and syncs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Sets samonline.api.url to this server; stopStandIn in finally stops it and clears the
        // property.
        WebApiServer server = startStandIn();
        try {
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            // Sync replies arrive on the main looper, which waitFor keeps running; it fails after
            // ten seconds.
            waitFor(() -> synced(context));

            GridView grid = activity.findViewById(R.id.gridView);
            System.out.println("Tiles:");
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                // A null convertView makes the adapter build each tile anew.
                View tile = grid.getAdapter().getView(i, null, grid);
                System.out.println("  " + i + " " + ((TextView) tile.findViewById(R.id.itemText)).getText());
            }
            System.out.println("Synced from " + server.baseUrl() + ":");
            for (int i = 0; i < TABLES.length; i++) {
                System.out.println("  " + TABLES[i] + ": " + rows(context, TABLES[i]) + " rows");
            }

            View screen = activity.getWindow().getDecorView();
            // The measure and layout use exactly the bitmap's 480 by 800 size, so the draw fills
            // the whole bitmap.
            screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The path is relative to the working directory.
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved as target/start-screen.png");
        } finally {
            stopStandIn(server);
        }
    }
}

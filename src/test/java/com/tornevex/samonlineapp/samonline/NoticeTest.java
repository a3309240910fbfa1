/*
 * Covers the notice board, the help line, the push notice screen and the system notification. The
 * notice tests point the app at a web API in two ways. One runs the server from
 * TestSupport.startStandIn. The other sets the samonline.api.url system property to a closed port
 * and to a MockWebServer. Both wait for background work with waitFor. The other tests read
 * dialogs, requested permissions, started intents and posted notifications through Robolectric
 * shadows instead of acting on them.
 */
package com.tornevex.samonlineapp.samonline;

import static com.tornevex.samonlineapp.samonline.MenuTest.open;
import static com.tornevex.samonlineapp.samonline.TestSupport.startStandIn;
import static com.tornevex.samonlineapp.samonline.TestSupport.stopStandIn;
import static com.tornevex.samonlineapp.samonline.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.tornevex.samonlineapp.samonline.NotificationUtils.MyNotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import webapi.WebApiServer;

/** J15 notice board, J16 help line, J19 push notice screen, J20 system notification. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void noticeBoardShowsTheNoticeFromTheWebApi() throws Exception {
        // The server is stopped in finally, so a failed assertion does not leave it running for
        // later tests.
        WebApiServer server = startStandIn();
        try {
            MainActivity main = open(MainActivity.class, new Intent().putExtra("main_activity", 100));
            GridView grid = main.findViewById(R.id.gridView);
            grid.getAdapter().getView(10, null, grid).findViewById(R.id.itemImage).performClick();
            NoticeInfoActivity notice = open(NoticeInfoActivity.class, shadowOf(main).getNextStartedActivity());
            // The notice arrives asynchronously, so the title is polled until it shows the
            // expected text before the body is read.
            waitFor(() -> text(notice, R.id.activityTitle).equals("রক্ষণাবেক্ষণের নোটিশ"));
            assertEquals("শুক্রবার রাত ২টা থেকে ৪টা পর্যন্ত সংযোগ বন্ধ থাকবে।", text(notice, R.id.category_info).trim());
        } finally {
            stopStandIn(server);
        }
    }

    @Test
    public void aFailedErrorOrUntitledNoticeCallDismissesTheLoadingDialog() throws Exception {
        // Binding port 0 and closing the socket again gives a port that nothing listens on, so the
        // first base fails to connect.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        MockWebServer server = new MockWebServer();
        // MockWebServer answers requests in order: first a 500 error, then a body with content but
        // no title field.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("{\"content\":\"বিল দিন\"}"));
        server.start();
        try {
            // Three bases in turn: the closed port gives a failed call, then the mock server is
            // used twice for its two queued replies. In each case the loading dialog must end up
            // dismissed.
            for (String base : new String[]{"http://127.0.0.1:" + port + "/", server.url("/").toString(),
                    server.url("/").toString()}) {
                // Set before open, so the request made while the activity starts uses this base.
                System.setProperty("samonline.api.url", base);
                open(NoticeInfoActivity.class, new Intent());
                Dialog loading = ShadowDialog.getLatestDialog();
                assertTrue(loading instanceof ProgressDialog);
                waitFor(() -> !loading.isShowing());
            }
        } finally {
            // Cleared in finally, so later tests do not inherit this base.
            System.clearProperty("samonline.api.url");
            server.shutdown();
        }
    }

    @Test
    public void helpLineDialsOnlyWithThePermission() {
        MainActivity main = open(MainActivity.class, new Intent().putExtra("main_activity", 100));
        GridView grid = main.findViewById(R.id.gridView);
        grid.getAdapter().getView(11, null, grid).findViewById(R.id.itemImage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Without CALL_PHONE granted, the button must request the permission instead of calling.
        // Robolectric records the request as a started REQUEST_PERMISSIONS activity.
        dialog.findViewById(R.id.callTwoBtn).performClick();
        // No call: the permission is asked for instead.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // Once the permission is granted, the fourth button must start ACTION_CALL with its
        // number. The intent is read from the application shadow, not the activity's.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        dialog.findViewById(R.id.callFourBtn).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01700000004", call.getDataString());
    }

    @Test
    public void pushNoticeScreenShowsItsExtrasAndBackFinishesTheTrackedScreens() {
        // A SubMenuActivity is opened first, so there is an earlier screen for back to finish.
        SubMenuActivity subMenu = open(SubMenuActivity.class, new Intent()
                .putExtra("activity_name", "router_setup").putExtra("sub_menu_type", "router_configuration"));
        NotificationActivity screen = open(NotificationActivity.class, new Intent()
                .putExtra("title", "বিল").putExtra("message", "বিল দিন").putExtra("image", ""));
        assertEquals("বিল", text(screen, R.id.activityTitle));
        assertEquals("বিল দিন", text(screen, R.id.category_info));

        // Back must start MainActivity and also leave the earlier SubMenuActivity finishing.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(subMenu.isFinishing());
    }

    @Test
    public void smallNotificationOpensTheGivenIntent() {
        Intent open = new Intent(context, NotificationActivity.class).putExtra("title", "নোটিশ");
        // The posted notification is read back from the NotificationManager shadow. The
        // PendingIntent shadow returns the intent it wraps, so the extras can be compared.
        new MyNotificationManager(context).showSmallNotification("নোটিশ", "নতুন নোটিশ", open);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("নোটিশ", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("নতুন নোটিশ", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent saved = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals("নোটিশ", saved.getStringExtra("title"));
    }
}

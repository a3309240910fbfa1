/*
 * Checks the screens reached from the link tiles of the main grid: router help, FTP and TV link
 * lists, important links and the office map. It also checks the web view's own loading, download,
 * error and wake-lock handling. @Before opens MainActivity with main_activity set to 100, and each
 * test taps a tile through tapTile. Each test then starts the next activity from the captured
 * intent with MenuTest.open and reads what the WebView shadow last loaded. The system never
 * launches activities here: every step follows the intent the previous screen asked to start.
 */
package com.tornevex.samonlineapp.samonline;

import static com.tornevex.samonlineapp.samonline.MenuTest.open;
import static com.tornevex.samonlineapp.samonline.MenuTest.tapRow;
import static com.tornevex.samonlineapp.samonline.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J5 router help, J6 FTP links, J7 link lists, J14 the web view, J17 the office map. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void openGrid() {
        main = open(MainActivity.class, new Intent().putExtra("main_activity", 100));
    }

    /**
     * Builds the tile view from the grid adapter rather than the laid-out grid, and clicks its
     * image. Returns the intent MainActivity then started, or null if it started none.
     */
    private Intent tapTile(int position) {
        GridView grid = main.findViewById(R.id.gridView);
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.itemImage).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The Robolectric WebView shadow records the last URL passed to the WebView instead of
     * fetching it, so this reads what the activity asked to load.
     */
    private static String loadedUrl(PdfWebViewActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.pdfShowingWebView)).getLastLoadedUrl();
    }

    /**
     * Only the component class name is compared, since the captured intents are explicit and that
     * name identifies the target screen.
     */
    private static void assertOpens(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void routerHelpOpensTheRouterListsAndTheTutorial() {
        RouterSetup router = open(RouterSetup.class, tapTile(1));
        // The first child of the content frame is the layout root. Its children 1 and 2 are the
        // two list buttons and child 3 is the tutorial, so child 0 is never tapped.
        ViewGroup screen = (ViewGroup) ((ViewGroup) router.findViewById(android.R.id.content)).getChildAt(0);
        String[] types = {"router_configuration", "router_password_change"};
        for (int i = 0; i < types.length; i++) {
            // For i = 0 this clicks child 1, which must open SubMenuActivity with sub_menu_type
            // router_configuration. For i = 1, child 2 must give router_password_change.
            screen.getChildAt(i + 1).performClick();
            Intent intent = shadowOf(router).getNextStartedActivity();
            assertOpens(SubMenuActivity.class, intent);
            assertEquals(types[i], intent.getStringExtra("sub_menu_type"));
        }
        screen.getChildAt(3).performClick();
        PdfWebViewActivity tutorial = open(PdfWebViewActivity.class, shadowOf(router).getNextStartedActivity());
        assertEquals("http://www.youtube.com/embed/cw4rwXuNhWY?autoplay=1&vq=HD", loadedUrl(tutorial));
    }

    @Test
    public void ftpTileOpensItsLinksInTheWebView() {
        TeamManagementActivity ftp = open(TeamManagementActivity.class, tapTile(2));
        ListView list = ftp.findViewById(R.id.moviesListView);
        // Four FTP rows are expected. Row 2 is tapped, and its intent must carry TvView
        // teamManagement along with the link the web view loads.
        assertEquals(4, list.getAdapter().getCount());
        Intent link = tapRow(ftp, list, 2);
        assertEquals("teamManagement", link.getStringExtra("TvView"));
        assertEquals("http://cdn.moviebazar.net/", loadedUrl(open(PdfWebViewActivity.class, link)));
    }

    @Test
    public void tvLinksOpenThePlayerOrTheWebViewByStatus() throws Exception {
        ImageListActivity tv = open(ImageListActivity.class, tapTile(3));
        ListView list = tv.findViewById(R.id.moviesListView);
        // Rendering row 0 starts its icon load. waitFor then polls until Universal Image Loader
        // has a bitmap for that URI in its memory cache, so the load is done before any row is
        // tapped.
        list.getAdapter().getView(0, null, list);
        // The row's icon is a drawable:// resource id that Universal Image Loader decodes.
        waitFor(() -> !MemoryCacheUtils.findCachedBitmapsForImageUri("drawable://2130837588",
                ImageLoader.getInstance().getMemoryCache()).isEmpty());

        // Rows are routed by their status. Row 1 is expected to go to TvPlayerActivity with its
        // channel code, and row 3 to the web view with type set.
        Intent player = tapRow(tv, list, 1);
        assertOpens(TvPlayerActivity.class, player);
        assertEquals("antbd1001", player.getStringExtra("TvCode"));
        Intent web = tapRow(tv, list, 3);
        assertEquals("টিভি", web.getStringExtra("type"));
        assertEquals("http://www.jagobd.com/", loadedUrl(open(PdfWebViewActivity.class, web)));
    }

    @Test
    public void importantLinksOpenTheirLink() {
        ImageListActivity links = open(ImageListActivity.class, tapTile(5));
        ListView list = links.findViewById(R.id.moviesListView);
        // Eight important links are expected. Row 2 must load its own link in the web view.
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("http://www.nu.ac.bd/", loadedUrl(open(PdfWebViewActivity.class, tapRow(links, list, 2))));
    }

    @Test
    public void officeMapTileLoadsTheMapLink() {
        PdfWebViewActivity map = open(PdfWebViewActivity.class, tapTile(9));
        assertEquals("https://www.google.com/maps/place/Example+Office/@23.0000000,90.0000000,15z", loadedUrl(map));
        // The title view shows the map label, and the map URL is expected to load unchanged.
        assertEquals("গুগল ম্যাপ", ((TextView) map.findViewById(R.id.activityTitle)).getText().toString());
    }

    @Test
    public void webViewLoadsByTypeAndRoutesBackByTvView() {
        // With type pdf, the link extra is not loaded. A fixed document URL is expected instead,
        // which the ignored link makes visible.
        PdfWebViewActivity pdf = open(PdfWebViewActivity.class,
                new Intent().putExtra("type", "pdf").putExtra("link", "http://ignored.example/"));
        assertEquals("https://drive.google.com/open?id=1m9Y0qlCis_HgN6wYM3NxFcz4JD0AFJ9g", loadedUrl(pdf));
        WebView webView = pdf.findViewById(R.id.pdfShowingWebView);
        // Calling the registered download listener directly must start an ACTION_VIEW intent for
        // the file URL, not a download inside the WebView.
        shadowOf(webView).getDownloadListener().onDownloadStart("http://files.example/a.pdf", "", "", "application/pdf", 1);
        Intent download = shadowOf(pdf).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://files.example/a.pdf", download.getDataString());
        // Without a TvView extra, back is expected to return to MainActivity with main_activity
        // 100.
        pdf.onBackPressed();
        Intent back = shadowOf(pdf).getNextStartedActivity();
        assertOpens(MainActivity.class, back);
        assertEquals(100, back.getIntExtra("main_activity", 0));

        PdfWebViewActivity site = open(PdfWebViewActivity.class, new Intent().putExtra("type", "website")
                .putExtra("link", "http://site.example/").putExtra("TvView", "IMLINK"));
        WebView siteView = site.findViewById(R.id.pdfShowingWebView);
        // Error code -2 is the WebViewClient ERROR_HOST_LOOKUP value, passed through the
        // four-argument onReceivedError. An AlertDialog must then be showing.
        shadowOf(siteView).getWebViewClient().onReceivedError(siteView, -2, "unreachable", "http://site.example/");
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(true, error.isShowing());
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs anything the positive button posted, before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent list = shadowOf(site).getNextStartedActivity();
        // With TvView IMLINK, the error button must return to ImageListActivity and pass the same
        // TvView on.
        assertOpens(ImageListActivity.class, list);
        assertEquals("IMLINK", list.getStringExtra("TvView"));
        // The button must start exactly one activity, so a second intent here would show a
        // duplicate navigation.
        assertNull(shadowOf(site).getNextStartedActivity());
    }

    @Test
    public void webViewHoldsTheScreenOnOnlyWhileShown() {
        // Built with an ActivityController rather than open so that the test can step the
        // lifecycle itself.
        ActivityController<PdfWebViewActivity> controller = Robolectric.buildActivity(PdfWebViewActivity.class,
                new Intent().putExtra("type", "website").putExtra("link", "http://site.example/")).setup();
        PowerManager.WakeLock wakeLock = controller.get().mWakeLock;
        assertTrue(wakeLock.isHeld());
        // Stepping through pause, stop and destroy must release the wake lock that setup acquired.
        controller.pause().stop().destroy();
        assertFalse(wakeLock.isHeld());
    }
}

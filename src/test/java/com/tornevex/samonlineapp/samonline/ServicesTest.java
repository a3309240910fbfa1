/*
 * Robolectric tests of the app's network services. Each test queues canned replies on a local
 * MockWebServer, or aims at a port with no listener, and then checks the recorded requests and the
 * resulting state. The token test starts MyFirebaseInstanceIDService repeatedly through the
 * samonline.api.url property and watches the token that SharedPrefManager stores. The ISP test
 * calls ApiServiceIp through its own Retrofit base URL. The connectivity test runs NoNet.check
 * twice on one MainActivity, first against a reachable server and then against a closed port.
 */
package com.tornevex.samonlineapp.samonline;

import static com.tornevex.samonlineapp.samonline.MenuTest.open;
import static com.tornevex.samonlineapp.samonline.TestSupport.settle;
import static com.tornevex.samonlineapp.samonline.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.tornevex.samonlineapp.samonline.FireBaseUtility.MyFirebaseInstanceIDService;
import com.tornevex.samonlineapp.samonline.ObjectModels.ISPModel;
import com.tornevex.samonlineapp.samonline.SharedPrefManager.SharedPrefManager;
import com.tornevex.samonlineapp.samonline.WebApi.ApiServiceIp;
import com.velnero.nonet.BannerView;
import com.velnero.nonet.Check;
import com.velnero.nonet.Configuration;
import com.velnero.nonet.ConnectionStatus;
import com.velnero.nonet.NoNet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** J21 device token, J23 ISP lookup, J24 connectivity check. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * The Robolectric application; SharedPrefManager and string lookups both use it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tokenRefreshPostsEachNewTokenAndStoresItOnceTaken() throws Exception {
        MockWebServer server = new MockWebServer();
        // The replies are consumed in order: the first refresh gets 500 and the second gets the
        // body the service accepts. The third refresh must send nothing, so the last reply is left
        // for the fourth.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("Token saved"));
        server.enqueue(new MockResponse().setBody("Token saved"));
        server.start();
        // The service reads its base URL from this property, so it has to be set before any
        // service start below.
        System.setProperty("samonline.api.url", server.url("/").toString());
        SharedPrefManager prefs = SharedPrefManager.getInstance(context);
        // FirebaseInstanceId makes one token per process, so every refresh posts this same value.
        String token = FirebaseInstanceId.getInstance().getToken();
        try {
            assertNull(prefs.getDeviceToken());
            // The first upload fails: the token is not kept, so the next refresh posts it again.
            Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
            // Waits up to five seconds for the failing upload to arrive, then settle lets its
            // reply be handled before the check that nothing was stored.
            server.takeRequest(5, TimeUnit.SECONDS);
            settle();
            assertNull(prefs.getDeviceToken());

            Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 2);
            // The second refresh must post again, because the failed first upload stored nothing.
            RecordedRequest posted = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/api/SaveToken", posted.getPath());
            // The body is a JSON object with a single token field.
            assertEquals("{\"token\":\"" + token + "\"}", posted.getBody().readUtf8());
            // The token is stored only after the reply is handled on the main looper, so this
            // polls rather than checking once.
            waitFor(() -> token.equals(prefs.getDeviceToken()));

            // Here the stored token equals the refreshed one, so the request count must stay at 2
            // after settling, with no post sent.
            Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 3);
            settle();
            assertEquals(2, server.getRequestCount());

            // A token that replaces the stored one is posted and stored.
            prefs.saveDeviceToken("an-earlier-token");
            // The stored value now differs, so this post takes the third queued reply.
            Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 4);
            assertEquals("{\"token\":\"" + token + "\"}", server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
            waitFor(() -> token.equals(prefs.getDeviceToken()));
        } finally {
            // Cleared in finally so that later tests do not aim at this closed server.
            System.clearProperty("samonline.api.url");
            server.shutdown();
        }
    }

    @Test
    public void ispLookupReadsTheModelFromItsOwnBaseUrl() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"ip\":\"198.51.100.7\",\"isp\":\"Example Net\"}"));
        server.start();
        // The request path asserted below equals this base path, so getISPModel asks for the base
        // URL itself. This test does not use samonline.api.url.
        ApiServiceIp apiServiceIp = new Retrofit.Builder().baseUrl(server.url("/json/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiServiceIp.class);
        // execute() is synchronous, so no looper work is needed; Gson fills the model from the isp
        // field.
        ISPModel model = apiServiceIp.getISPModel().execute().body();
        assertEquals("Example Net", model.getIsp());
        assertEquals("/json/", server.takeRequest().getPath());
        server.shutdown();
    }

    @Test
    public void checkReportsEachStatusAndShowsOnlyWhenDisconnected() throws Exception {
        // With main_activity=100 the activity fetches nothing, as StartTest shows, so only the
        // check's own request reaches the servers.
        MainActivity activity = open(MainActivity.class, new Intent().putExtra("main_activity", 100));
        // A one-element array lets the lambda write the status; 0 means no callback has arrived
        // yet.
        int[] status = {0};
        MockWebServer server = new MockWebServer();
        // A 404 still proves the server answers, so CONNECTED is expected.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        BannerView banner = new BannerView(activity, "offline");
        NoNet.check(activity).configure(new Configuration(server.url("/").toString(), 2000))
                .toast().banner(banner).callback(connectionStatus -> status[0] = connectionStatus).start();
        waitFor(() -> status[0] != 0);
        assertEquals(ConnectionStatus.CONNECTED, status[0]);
        assertNull(ShadowToast.getLatestToast());
        // When connected, neither the toast nor the banner appears; the banner never gets a
        // parent.
        assertNull(banner.getParent());
        server.shutdown();

        int port;
        // Binding port 0 picks a free port; once the socket is closed nothing listens there, so
        // connecting fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Reset so that waitFor waits for the second check's callback and not the first one's.
        status[0] = 0;
        NoNet.check(activity).configure(new Configuration("http://127.0.0.1:" + port + "/", 2000))
                .toast().banner(banner).callback(connectionStatus -> status[0] = connectionStatus).start();
        waitFor(() -> status[0] != 0);
        assertEquals(ConnectionStatus.DISCONNECTED, status[0]);
        assertEquals(context.getString(R.string.no_server_connection_message), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.isAttachedToWindow());

        try {
            // poll() belongs to another way of using NoNet; on a check it must throw
            // IllegalStateException with exactly this message.
            NoNet.check(activity).poll();
            throw new AssertionError("poll() on a check must throw");
        } catch (IllegalStateException expected) {
            assertEquals("Cannot poll while using NoNet.check()", expected.getMessage());
        }
    }
}

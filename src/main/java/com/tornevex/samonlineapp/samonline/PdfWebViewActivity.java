/*
 * Shows web content in a WebView, chosen by the type extra: a fixed page for pdf and ftp, a fixed
 * embedded video for tutorial, and the link extra for the other listed types. myWebChromeClient
 * moves WebView video into a fullscreen landscape container and back, and mCustomView records
 * whether that container is in use. A screen-bright wake lock is held from onCreate, dropped in
 * onPause and taken again in onResume. The toolbar action, the back key and the load-error dialog
 * all leave to a screen picked by the TvView extra.
 */
package com.tornevex.samonlineapp.samonline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.marcinmoskala.videoplayview.VideoPlayView;


public class PdfWebViewActivity extends AppCompatActivity {

    /**
     * This is assigned in onCreate and never cleared in this class, so it refers to the most
     * recently created instance.
     */
    public static PdfWebViewActivity pdfWebViewActivity;
    private WebView pdfShowingWebView;
    private myWebChromeClient mWebChromeClient;
    private myWebViewClient mWebViewClient;
    /**
     * This is non-null exactly while a fullscreen custom view is attached to customViewContainer.
     * onShowCustomView, onHideCustomView, inCustomView and onKeyDown all branch on it.
     */
    private View mCustomView;
    private FrameLayout customViewContainer;
    /**
     * The callback is kept so onHideCustomView can tell the WebView that its fullscreen view was
     * removed.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    String link, activityName;
    LinearLayout toolbarLayout;

    ImageButton imageButton;
    String title, url, type;
    TextView titleTextView;

    protected PowerManager.WakeLock mWakeLock;

    /**
     * This client handles fullscreen video. It swaps the WebView for customViewContainer, hides
     * the toolbar and forces landscape, then undoes all of that on hide.
     */
    class myWebChromeClient extends WebChromeClient {

        private Bitmap mDefaultVideoPoster;
        private View mVideoProgressView;

        /**
         * The requested orientation is ignored; both overloads end in the same path, which always
         * forces landscape.
         */
        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            onShowCustomView(view, callback);

        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {

            // a custom view is already showing
            if (mCustomView != null) {
                // The new view is declined at once, so only one custom view is ever attached and
                // the first one stays.
                callback.onCustomViewHidden();
                return;
            }

            // The view is recorded before anything else changes. A re-entrant show call therefore
            // hits the guard above.
            mCustomView = view;
            pdfShowingWebView.setVisibility(View.GONE);
            customViewContainer.setVisibility(View.VISIBLE);

            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            toolbarLayout.setVisibility(View.GONE);

            customViewContainer.addView(view);
            customViewCallback = callback;

        }

        @Override
        public View getVideoLoadingProgressView() {

            // The progress view is inflated once, on first request, and the same instance is
            // returned afterwards.
            if (mVideoProgressView == null) {
                LayoutInflater inflater = LayoutInflater.from(PdfWebViewActivity.this);
                mVideoProgressView = inflater.inflate(R.layout.video_progress, null);
            }
            return mVideoProgressView;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // The early return makes repeated hide calls harmless. For example, onStop hiding the
            // view and a later back press both reach here, and the second call does nothing.
            if (mCustomView == null)
                return;

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // The screen always returns to portrait, whatever the orientation was before
            // fullscreen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            toolbarLayout.setVisibility(View.VISIBLE);

            pdfShowingWebView.setVisibility(View.VISIBLE);
            customViewContainer.setVisibility(View.GONE);
            mCustomView.setVisibility(View.GONE);

            // Hide the custom view.
            customViewContainer.removeView(mCustomView);
            // The WebView is notified only after the view is detached. Clearing mCustomView last
            // marks fullscreen as finished for inCustomView.
            customViewCallback.onCustomViewHidden();
            mCustomView = null;

        }


    }
    /**
     * This client keeps default URL handling. onCreate later replaces it on the WebView with the
     * anonymous error-handling client.
     */
    class myWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The default WebViewClient returns false here, so links keep loading inside this
            // WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * Each listed type except video hides this view; video hides the WebView instead. An unlisted
     * type hides neither.
     */
    VideoPlayView videoPlayView;
    @SuppressWarnings("deprecation")
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_web_view);

        customViewContainer = findViewById(R.id.customViewContainer);
        pdfShowingWebView =findViewById(R.id.pdfShowingWebView);

        PowerManager powerManager = (PowerManager)PdfWebViewActivity.this.getSystemService(Context.POWER_SERVICE);
        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on. The lock is acquired here, released in
        // onPause and taken again in onResume.
        mWakeLock = powerManager.newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK), "My Tag");
        mWakeLock.acquire();


        // Both clients are installed before any URL loads. The WebViewClient is replaced further
        // down, but the chrome client stays unless the tutorial branch swaps it.
        mWebViewClient = new myWebViewClient();
        pdfShowingWebView.setWebViewClient(mWebViewClient);
        mWebChromeClient = new myWebChromeClient();
        pdfShowingWebView.setWebChromeClient(mWebChromeClient);

        // These settings apply to every type, before the branch that picks the content.
        pdfShowingWebView.getSettings().setJavaScriptEnabled(true);
        pdfShowingWebView.getSettings().setAppCacheEnabled(true);
        pdfShowingWebView.getSettings().setBuiltInZoomControls(true);
        pdfShowingWebView.getSettings().setSaveFormData(true);
        pdfShowingWebView.getSettings().setDomStorageEnabled(true);

        videoPlayView = findViewById(R.id.videoTutorialView);
        imageButton = findViewById(R.id.downlodButton);
        toolbarLayout = findViewById(R.id.toolbarLayout);

        pdfWebViewActivity = this;
        toolbarLayout.setVisibility(View.VISIBLE);
        // type has equals called on it with no null check, so callers must always pass the type
        // extra. TvView is optional: a null value is handled by the back navigation.
        url = getIntent().getStringExtra("link");
        title =getIntent().getStringExtra("title");
        type =getIntent().getStringExtra("type");
        activityName = getIntent().getStringExtra("TvView");

        // Tutorial content opens in landscape from the start. The branch further down also hides
        // the toolbar for it.
        if(type.equals("tutorial")){
            PdfWebViewActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        titleTextView = findViewById(R.id.activityTitle);

        titleTextView.setText(title);
        // Each branch picks which views to hide and what to load. pdf and ftp ignore the link
        // extra and use fixed addresses. A type not listed leaves link unset.
        if (type.equals("pdf")) {

            // Only the pdf type shows the download button.
            imageButton.setVisibility(View.VISIBLE);
            videoPlayView.setVisibility(View.GONE);
            link = "https://drive.google.com/open?id=1m9Y0qlCis_HgN6wYM3NxFcz4JD0AFJ9g";
        }else if(type.equals("video")){

            // The WebView is hidden for video, yet the load below still sends the link to it.
            pdfShowingWebView.setVisibility(View.GONE);
            link=url;

        }else if(type.equals("teamviewer")) {
            videoPlayView.setVisibility(View.GONE);
            link = url;
        }else if(type.equals("ping")) {
            videoPlayView.setVisibility(View.GONE);
            link = url;
        }
        else if(type.equals("ftp")) {
            videoPlayView.setVisibility(View.GONE);
            link = "http://isp-portal.example";
        }
        else if (type.equals("টিভি")) {

            videoPlayView.setVisibility(View.GONE);
            link = url;

        } else if (type.equals("BDIX")) {
            videoPlayView.setVisibility(View.GONE);
            link = url;
        } else if (type.equals("SAM_FTP")) {
            videoPlayView.setVisibility(View.GONE);
            link = url;
        } else if (type.equals("INFO")) {
            videoPlayView.setVisibility(View.GONE);
            link = url;
        } else if(type.equals("tutorial")){

            videoPlayView.setVisibility(View.GONE);

            toolbarLayout.setVisibility(View.GONE);

            // The tutorial type loads its own fixed embed URL right away and ignores the link
            // extra. The load below is skipped for it.
            pdfShowingWebView.getSettings().setJavaScriptEnabled(true);
            pdfShowingWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

            pdfShowingWebView.loadUrl("http://www.youtube.com/embed/cw4rwXuNhWY?autoplay=1&vq=HD");
             // This replaces myWebChromeClient with a plain WebChromeClient. The fullscreen
             // handling above therefore does not run for tutorial pages.
             pdfShowingWebView.setWebChromeClient(new WebChromeClient());

        }else if(type.equals("website")){
            videoPlayView.setVisibility(View.GONE);
            link = url;
        } else if(type.equals("বাড্ডা")){
            videoPlayView.setVisibility(View.GONE);
            link = url;
        }

       // Every other type, matched or not, loads link here.
       if(!type.equals("tutorial")){
           pdfShowingWebView.loadUrl(link);
       }

        pdfShowingWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String
                    contentDisposition, String mimetype,
                    long contentLength) {

                // Downloads are never handled inside the WebView. Their URL goes to whatever app
                // answers ACTION_VIEW.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });


        // This anonymous client replaces mWebViewClient. It keeps default loading and adds only
        // the error path.
        pdfShowingWebView.setWebViewClient(new WebViewClient(){
             @Override
             public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                 // The toolbar and title are brought back because the tutorial type hides the
                 // toolbar, and the dialog needs visible navigation context.
                 toolbarLayout.setBackgroundColor(Color.parseColor("#009688"));
                 titleTextView.setVisibility(View.VISIBLE);
                 toolbarLayout.setVisibility(View.VISIBLE);
                 String htmlData ="<html> <body><center><div> \n</div></center></body></html>";
                 // The failed page is first replaced by about:blank and then by an almost empty
                 // HTML body. This leaves nothing of the failed load on screen behind the dialog.
                 pdfShowingWebView.loadUrl("about:blank");
                 pdfShowingWebView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
                 pdfShowingWebView.invalidate();
                 AlertDialog.Builder builder = new AlertDialog.Builder(PdfWebViewActivity.this);
                 builder.setIcon(android.R.drawable.ic_dialog_alert);
                 builder.setTitle("Error 404 !");
                 builder.setMessage("Website load error occured.. Server connection Failed !");
                 // The BACK button uses the same TvView routing as backTOMainMenu and
                 // onBackPressed.
                 builder.setPositiveButton("BACK", new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface arg0, int arg1) {

                         if(activityName==null) {
                             Intent intent = new Intent(PdfWebViewActivity.this, MainActivity.class);
                             intent.putExtra("main_activity", 100);
                             startActivity(intent);
                             PdfWebViewActivity.this.finish();
                         }else {

                             if(activityName.equals("teamManagement")) {

                                 Intent intent = new Intent(PdfWebViewActivity.this, TeamManagementActivity.class);
                                 intent.putExtra("main_activity", 100);
                                 startActivity(intent);
                                 PdfWebViewActivity.this.finish();

                             }else if(activityName.equals("tutorial")) {
                                 Intent intent = new Intent(PdfWebViewActivity.this, RouterSetup.class);
                                 startActivity(intent);
                                 PdfWebViewActivity.this.finish();

                             }else{
                                 Intent intent = new Intent(PdfWebViewActivity.this, ImageListActivity.class);
                                 intent.putExtra("main_activity", 100);
                                 intent.putExtra("TvView", activityName);
                                 startActivity(intent);
                                 PdfWebViewActivity.this.finish();
                             }
                         }


                     }
                 });
                 AlertDialog dialog = builder.create();
                 // The dialog cannot be cancelled, so BACK is the only way out of the error state.
                 dialog.setCancelable(false);

                 try {
                     // dialog.show() can throw when the activity window is no longer valid, for
                     // example after finish(). The exception is printed and logged instead of
                     // ending the app.
                     dialog.show();
                 } catch (Exception e) {
                     e.printStackTrace();
                     Log.e("Error : ", e.toString());
                 }
             }
         });
    }

    public boolean inCustomView() {
        return (mCustomView != null);
    }
    /**
     * This delegates to mWebChromeClient, whose early return makes the call a no-op when nothing
     * is in fullscreen.
     */
    public void hideCustomView() {
        mWebChromeClient.onHideCustomView();
    }
    @Override
    protected void onPause() {
        super.onPause();
        pdfShowingWebView.onPause();
        // The isHeld check matters because WakeLock is reference counted by default. An unpaired
        // release would throw, and a double acquire would need two releases.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        pdfShowingWebView.onResume();
        // On first start, onCreate has already acquired the lock, so this check skips a second
        // acquire. After a pause, the lock is taken again here.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Fullscreen is left before the activity is hidden, so a returning user sees the normal
        // WebView and toolbar.
        if (inCustomView()) {
            hideCustomView();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back has three levels: leave fullscreen first, then step back through WebView history,
        // and only then use default handling, which leads to onBackPressed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            }

            if ((mCustomView == null) && pdfShowingWebView.canGoBack()) {
                pdfShowingWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private int getScale(){
        Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        Double val = new Double(width)/new Double(height);
        val = val * 100d;
        return val.intValue();
    }
    /**
     * This takes a View so it can serve as a click handler. Routing by TvView: null goes to
     * MainActivity, teamManagement goes to TeamManagementActivity, and tutorial goes to
     * RouterSetup with no extras. Any other value, for example BDIX, goes to ImageListActivity
     * with that same value passed back as TvView.
     */
    public void backTOMainMenu(View v){

        if(activityName==null) {
            Intent intent = new Intent(PdfWebViewActivity.this, MainActivity.class);
            intent.putExtra("main_activity", 100);
            startActivity(intent);
            PdfWebViewActivity.this.finish();

        }else {

            if(activityName.equals("teamManagement")) {

                Intent intent = new Intent(PdfWebViewActivity.this, TeamManagementActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                PdfWebViewActivity.this.finish();

            }else if(activityName.equals("tutorial")) {

                Intent intent = new Intent(PdfWebViewActivity.this, RouterSetup.class);
                startActivity(intent);
                PdfWebViewActivity.this.finish();

            }else{
                Intent intent = new Intent(PdfWebViewActivity.this, ImageListActivity.class);
                intent.putExtra("main_activity", 100);
                intent.putExtra("TvView", activityName);
                startActivity(intent);
                PdfWebViewActivity.this.finish();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs before the routing below. The routing then starts the target
        // screen and finishes this activity, using the same mapping as backTOMainMenu.
        super.onBackPressed();
        if(activityName==null) {
            Intent intent = new Intent(PdfWebViewActivity.this, MainActivity.class);
            intent.putExtra("main_activity", 100);
            startActivity(intent);
            PdfWebViewActivity.this.finish();

        }else {

            if(activityName.equals("teamManagement")) {

                Intent intent = new Intent(PdfWebViewActivity.this, TeamManagementActivity.class);
                intent.putExtra("main_activity", 100);
                startActivity(intent);
                PdfWebViewActivity.this.finish();

            }else if(activityName.equals("tutorial")) {

                Intent intent = new Intent(PdfWebViewActivity.this, RouterSetup.class);
                startActivity(intent);
                PdfWebViewActivity.this.finish();

            }

            else{
                Intent intent = new Intent(PdfWebViewActivity.this, ImageListActivity.class);
                intent.putExtra("main_activity", 100);
                intent.putExtra("TvView", activityName);
                startActivity(intent);
                PdfWebViewActivity.this.finish();
            }
        }

    }
}

/*
 * Plays one of twelve stream paths in a full-screen video view and lets the user switch between
 * them from a panel of numbered labels. On creation it binds the views, starts the stream at index
 * 0 of the path table, takes a screen wake lock and hides the navigation bar. Each chX click
 * handler follows the same steps: it sets the title from the name table, stops the player, loads
 * and starts the matching path, shows its own label as selected, resets the other eleven labels
 * and hides the channel panel. The path and name tables are read by position, so handler N uses
 * index N-1 of both. Leaving by the back key or by backTOMainMenu stops playback, opens
 * ImageListActivity with the same two extras and finishes this screen.
 */
package com.tornevex.samonlineapp.samonline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import tcking.github.com.giraffeplayer2.VideoView;

/**
 * Full-screen TV player screen. The player and all labels are bound once in onCreate, and every
 * later handler relies on those fields being set.
 */
public class TvPlayerActivity extends AppCompatActivity {

    /**
     * Screen wake lock taken in onCreate. It stays null if getting the power service or creating
     * the lock throws, because the exception is only printed.
     */
    protected  PowerManager.WakeLock mWakeLock;

    ImageButton imageButton;
    TextView titleTextView;
    LinearLayout chSelect;
    LinearLayout toolbarLayout;
    /**
     * API level cached in onCreate and read again in onWindowFocusChanged, so both immersive-mode
     * checks use the same value.
     */
    private int currentApiVersion;
    /**
     * The twelve channel labels. The handler for channel N paints chN red with white text and
     * gives every other label the light card background with primary-colour text.
     */
    TextView ch1,ch2,ch3,ch4,ch5,ch6,ch7,ch8,ch9,ch10,ch11,ch12;
    /**
     * Static, so the reference belongs to the class and not to one screen. Each onCreate
     * overwrites it with the view from the layout it just inflated, and every handler reads it
     * through this field.
     */
    public static VideoView videoView;

    /**
     * Starts as an empty string and is replaced by the "TvView" extra in onCreate. getStringExtra
     * returns null when the extra is absent, so the value passed on later can be null.
     */
    String activityName=new String();


    /**
     * Stream paths looked up by position: channel N plays values[N-1], and onCreate starts
     * values[0] before any label is tapped. The order must match valuesName and the chX handlers,
     * or a label will show one name while playing another stream.
     */
    final String[] values = { "http://203.0.113.10:8080/hls/col2.m3u8",
            "http://203.0.113.10:8080/hls/col1.m3u8" ,
            "http://203.0.113.10:8081/hls/1.m3u8",
            "http://203.0.113.10:8081/hls/2.m3u8",
            "http://203.0.113.20:8080/hls/1.m3u8",
            "http://203.0.113.20:8080/hls/2.m3u8",
            "http://203.0.113.20:8080/hls/3.m3u8",
            "http://203.0.113.20:8080/hls/4.m3u8",
            "http://203.0.113.20:8080/hls/9.m3u8",
            "http://203.0.113.20:8080/hls/10.m3u8",
            "http://203.0.113.20:8080/hls/11.m3u8",
            "http://203.0.113.20:8080/hls/12.m3u8",
            "'http://10.100.100.67:8080/hls/2.m3u8",
            "'http://10.100.100.67:8080/hls/3.m3u8",
            "'http://10.100.100.67:8080/hls/4.m3u8",
            "'http://10.100.100.67:8080/hls/5.m3u8"

    };
    /**
     * Display names for the twelve channels, shown in the title bar. Index i names the stream at
     * values[i], so chOne shows valuesName[0] and chTwelve shows valuesName[11], the last valid
     * index.
     */
    final String[] valuesName = { "চ্যানেল ১", "চ্যানেল ২" ,
            "চ্যানেল ৩", "চ্যানেল ৪",
            "চ্যানেল ৫","চ্যানেল ৬",
            "চ্যানেল ৭","চ্যানেল ৮",
            "চ্যানেল ৯","চ্যানেল ১০",
            "চ্যানেল ১১","চ্যানেল ১২",
    };



    /**
     * Setup runs in a fixed order: inflate the layout, bind the views, read the extra, take the
     * wake lock, start playback, then hide the navigation bar. Every later handler assumes this
     * has already run.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, because they search the inflated layout and
        // would return null without it.
        setContentView(R.layout.activity_tv_player);
        imageButton=findViewById(R.id.downlodButton) ;
        titleTextView=findViewById(R.id.activityTitle) ;
        ch1=findViewById(R.id.ch1);
        ch2=findViewById(R.id.ch2);
        ch3=findViewById(R.id.ch3);
        ch4=findViewById(R.id.ch4);
        ch5=findViewById(R.id.ch5);
        ch6=findViewById(R.id.ch6);
        ch7=findViewById(R.id.ch7);
        ch8=findViewById(R.id.ch8);
        ch9=findViewById(R.id.ch9);
        ch10=findViewById(R.id.ch10);
        ch11=findViewById(R.id.ch11);
        ch12=findViewById(R.id.ch12);
        // Panel that holds the channel labels. Every chX handler sets it to GONE after a pick,
        // which also frees its layout space for the video.
        chSelect=findViewById(R.id.chSelect);
        toolbarLayout=findViewById(R.id.toolbarLayout) ;
        // Stored in the static field, so the handlers and the back paths below all act on this
        // instance's player.
        videoView = findViewById(R.id.video_view);
        // The title stays on this prompt while the startup stream plays. Only a chX handler
        // replaces it with a channel name.
        titleTextView.setText("চ্যানেল সিলেক্ট করুন");
        // Any exception while reading the intent is printed and ignored. activityName then keeps
        // its empty-string default, so the screen still opens.
        try {
            activityName=getIntent().getStringExtra("TvView");

        }catch (Exception e){

            e.printStackTrace();
        }
        // Read once here so the KitKat checks below and in onWindowFocusChanged compare against
        // the same value.
        currentApiVersion = android.os.Build.VERSION.SDK_INT;


        // Forced visible on every creation, whatever the layout declares.
        toolbarLayout.setVisibility(View.VISIBLE);

        // SCREEN_BRIGHT_WAKE_LOCK keeps the display on and bright while streams play. acquire() is
        // called with no timeout, so the lock is held until onPause releases it.
        try {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");
            mWakeLock.acquire();
        }catch (Exception e){

            e.printStackTrace();
        }
        // setVideoPath returns the VideoView, which is why getPlayer().start() can be chained.
        // Startup always plays values[0], matching chOne's stream, even though no label is
        // highlighted yet.
        videoView.setVideoPath(values[0]).getPlayer().start();
        // Set once here, after the first start. None of the channel handlers calls aspectRatio
        // again.
        videoView.getPlayer().aspectRatio(3);
        // The IMMERSIVE_STICKY flag exists only from API 19 (KITKAT). Older devices skip both the
        // flags and the listener.
        if (currentApiVersion >= Build.VERSION_CODES.KITKAT){
            // Keep the navigation bar hidden, re-hiding it whenever it comes back
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            // Kept in a final local so the anonymous listener can reach the same decor view it is
            // registered on.
            final View decorView = getWindow().getDecorView();
            decorView
                    .setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                        @Override
                        public void onSystemUiVisibilityChange(int visibility) {
                            // The flags set here never include SYSTEM_UI_FLAG_FULLSCREEN, so this
                            // test passes whenever no other code has set that bit. For example, a
                            // visibility of 0 gives 0 & FULLSCREEN == 0, and the sticky and
                            // hide-navigation flags are applied again.
                            if((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                                decorView.setSystemUiVisibility(
                                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                            }
                        }
                    });
        }


    }
    /**
     * Only delegates and stores nothing of its own. If the screen is recreated, onCreate runs
     * again, the title returns to the prompt and playback starts over at values[0].
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Takes the wake lock again if onPause released it. Playback is not resumed here; the player
     * keeps whatever state the last handler left it in.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mWakeLock != null && !mWakeLock.isHeld()) {
            mWakeLock.acquire();
        }

    }

    /**
     * Releases the wake lock, so the screen may sleep once this one is left. Playback is not
     * paused or stopped here, so the stream's state when the screen goes to the background depends
     * only on the player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }

    }
    /**
     * Takes a View so it can serve as a click handler. It stops playback, opens ImageListActivity
     * and finishes this screen. It builds the same intent as onBackPressed, so the two must be
     * kept in step.
     */
    public void backTOMainMenu(View view){

        videoView.getPlayer().stop();
        videoView.getPlayer().stop();
        // main_activity is sent as the int 100 and TvView carries on whatever string this screen
        // received, so the next screen gets back the value that opened this one.
        final Intent intent5 = new Intent(this, ImageListActivity.class);
        intent5.putExtra("main_activity", 100);
        intent5.putExtra("TvView",activityName);
        startActivity(intent5);
        // Removes this screen from the back stack, so going back from ImageListActivity does not
        // return to the player.
        finish();

        videoView.getPlayer().stop();

    }


    /**
     * Back-key path. super.onBackPressed() runs first and finishes the screen by default, then the
     * same intent as in backTOMainMenu is started. Keep the extras here and there identical.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        videoView.getPlayer().stop();

        // Same target and extras as backTOMainMenu: main_activity is 100 and TvView is passed
        // through unchanged, which may be null.
        final Intent intent5 = new Intent(this, ImageListActivity.class);
        intent5.putExtra("main_activity", 100);
        intent5.putExtra("TvView",activityName);
        startActivity(intent5);
        finish();

        videoView.getPlayer().stop();




    }

    /**
     * Channel 1 handler using index 0 of both tables. Each handler stops the player before loading
     * a new path, then paints its own label selected and resets all other labels. After any
     * handler runs, exactly one label is red.
     */
    public void chOne(View view){
        titleTextView.setText(valuesName[0]);
        // Stopping first ends the stream that is playing before setVideoPath points the same view
        // at the new path.
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[0]).getPlayer().start();
        // Red background with white text marks the selected channel. The other labels get the
        // light card colours below.
        ch1.setBackgroundColor(Color.RED);
        ch1.setTextColor(Color.WHITE);
        // Hidden once a channel is chosen. No code shown here makes it visible again.
        chSelect.setVisibility(View.GONE);
        // getColor(int) is looked up from resources on every call, with no theme. Every label
        // other than ch1 is reset, so a label highlighted by an earlier pick loses its highlight.
        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch7.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch7.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch8.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch8.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch9.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch9.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch10.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch10.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch11.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch11.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch12.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch12.setTextColor(getResources().getColor(R.color.colorPrimary));






    }
    /**
     * Channel 2 handler using index 1. It hides the panel before painting the labels; the end
     * result matches the other handlers because all of these calls run in one pass on the UI
     * thread.
     */
    public void chTwo(View view){
        titleTextView.setText(valuesName[1]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[1]).getPlayer().start();
        chSelect.setVisibility(View.GONE);
        ch2.setBackgroundColor(Color.RED);
        ch2.setTextColor(Color.WHITE);
        // Reset covers ch1 and ch3 to ch12, every label except the one just highlighted.
        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch7.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch7.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch8.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch8.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch9.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch9.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch10.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch10.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch11.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch11.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch12.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch12.setTextColor(getResources().getColor(R.color.colorPrimary));


    }
    /**
     * Channel 3 handler: title valuesName[2], stream values[2], ch3 highlighted and the other
     * eleven labels reset.
     */
    public void chThree(View view){
        titleTextView.setText(valuesName[2]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[2]).getPlayer().start();
        ch3.setBackgroundColor(Color.RED);
        ch3.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);
        // The reset list skips only ch3. Adding a thirteenth label would mean adding a reset line
        // to every handler.
        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch7.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch7.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch8.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch8.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch9.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch9.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch10.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch10.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch11.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch11.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch12.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch12.setTextColor(getResources().getColor(R.color.colorPrimary));

    }
    /**
     * Channel 4 handler: index 3 for both the name and the stream, with ch4 highlighted.
     */
    public void chFour(View view){
        titleTextView.setText(valuesName[3]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[3]).getPlayer().start();
        ch4.setBackgroundColor(Color.RED);
        ch4.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);
        // Resets ch1 to ch3 and ch5 to ch12, so only ch4 keeps the red highlight.
        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch7.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch7.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch8.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch8.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch9.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch9.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch10.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch10.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch11.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch11.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch12.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch12.setTextColor(getResources().getColor(R.color.colorPrimary));

    }
    /**
     * Channel 5 handler: index 4. The reset lines start at ch2 and handle ch1 later, but they
     * still cover all eleven other labels.
     */
    public void chFive(View view){
        titleTextView.setText(valuesName[4]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[4]).getPlayer().start();
        ch5.setBackgroundColor(Color.RED);
        ch5.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);
        // Reset order differs from chOne's, but the resulting colours are the same because each
        // label is set independently.
        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch7.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch7.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch8.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch8.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch9.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch9.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch10.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch10.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch11.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch11.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch12.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch12.setTextColor(getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Channel 6 handler: index 5 for both the title and the stream, with ch6 highlighted.
     */
    public void chSix(View view){
        titleTextView.setText(valuesName[5]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[5]).getPlayer().start();
        ch6.setBackgroundColor(Color.RED);
        ch6.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);
        // Covers ch1 to ch5 and ch7 to ch12. ch6 is left red and white.
        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch7.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch7.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch8.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch8.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch9.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch9.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch10.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch10.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch11.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch11.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch12.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch12.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * When the window regains focus on API 19 and up, the navigation bar is hidden again.
     * setSystemUiVisibility replaces the whole flag set, so this call drops the IMMERSIVE_STICKY
     * flag set in onCreate; the decor-view listener restores it when it next fires with the
     * FULLSCREEN bit clear. The lint suppression covers these API-19 flags, which only run behind
     * the runtime version check.
     */
    @SuppressLint("NewApi")
    @Override
    public void onWindowFocusChanged(boolean hasFocus){
        super.onWindowFocusChanged(hasFocus);
        if(currentApiVersion >= Build.VERSION_CODES.KITKAT && hasFocus)
        {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

    }

    /**
     * Channel 12 handler, using index 11, the last entry of valuesName. A further handler would
     * need a new entry in valuesName or it would throw ArrayIndexOutOfBoundsException.
     */
    public void chTwelve(View view){
        titleTextView.setText(valuesName[11]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[11]).getPlayer().start();
        ch12.setBackgroundColor(Color.RED);
        ch12.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);
        // Resets ch1 to ch11, with ch5 reset last. Only ch12 stays highlighted.
        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch7.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch7.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch8.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch8.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch9.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch9.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch10.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch10.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch11.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch11.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));

    }
    /**
     * Channel 11 handler: index 10 for the name and the stream, with ch11 highlighted.
     */
    public void chEleven(View view){
        titleTextView.setText(valuesName[10]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[10]).getPlayer().start();
        ch11.setBackgroundColor(Color.RED);
        ch11.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);
        // Covers every label except ch11, including ch10 and ch12 on either side of it.
        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch7.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch7.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch8.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch8.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch9.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch9.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch10.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch10.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch12.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch12.setTextColor(getResources().getColor(R.color.colorPrimary));

    }
    /**
     * Channel 10 handler: index 9, with ch10 painted red and white.
     */
    public void chTen(View view){
        titleTextView.setText(valuesName[9]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[9]).getPlayer().start();
        ch10.setBackgroundColor(Color.RED);
        ch10.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);
        // Resets every label except ch10, so a highlight left by any earlier pick is cleared.
        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch7.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch7.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch8.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch8.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch9.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch9.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch11.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch11.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch12.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch12.setTextColor(getResources().getColor(R.color.colorPrimary));

    }
    /**
     * Channel 9 handler: index 8 for both tables, with ch9 highlighted.
     */
    public void chNine(View view){
        titleTextView.setText(valuesName[8]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[8]).getPlayer().start();
        ch9.setBackgroundColor(Color.RED);
        ch9.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);
        // Reset list covers ch1 to ch8 and ch10 to ch12.
        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch7.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch7.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch8.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch8.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch10.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch10.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch11.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch11.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch12.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch12.setTextColor(getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Channel 8 handler: index 7, with ch8 highlighted and the channel panel hidden.
     */
    public void chEight(View view){
        titleTextView.setText(valuesName[7]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[7]).getPlayer().start();
        ch8.setBackgroundColor(Color.RED);
        ch8.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);
        // Every label except ch8 returns to the light card background with primary-colour text.
        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch7.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch7.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch9.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch9.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch10.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch10.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch11.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch11.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch12.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch12.setTextColor(getResources().getColor(R.color.colorPrimary));
    }
    /**
     * Channel 7 handler: index 6 for both the name and the stream, with ch7 highlighted.
     */
    public void chSeven(View view){
        titleTextView.setText(valuesName[6]);
        videoView.getPlayer().stop();
        videoView.setVideoPath(values[6]).getPlayer().start();
        ch7.setBackgroundColor(Color.RED);
        ch7.setTextColor(Color.WHITE);
        chSelect.setVisibility(View.GONE);
        // Covers ch1 to ch6 and ch8 to ch12, leaving ch7 as the only selected label.
        ch2.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch2.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch3.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch3.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch4.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch4.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch1.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch1.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch6.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch6.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch5.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch5.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch8.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch8.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch9.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch9.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch10.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch10.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch11.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch11.setTextColor(getResources().getColor(R.color.colorPrimary));
        ch12.setBackgroundColor(getResources().getColor(R.color.cardview_light_background));
        ch12.setTextColor(getResources().getColor(R.color.colorPrimary));
    }



}

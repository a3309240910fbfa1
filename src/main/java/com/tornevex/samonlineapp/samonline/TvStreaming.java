/*
 * Plays a live RTMP channel full screen in ExoPlayer while keeping the display on. onCreate reads
 * the channel code from "TvCode" and the origin list from "TvView", and holds a bright-screen wake
 * lock. It then builds a player with adaptive track selection and prepares an RTMP source whose
 * path ends with the channel code, starting playback at once. Back returns to ImageListActivity
 * with the same TvView value and stops the player, while onDestroy releases the player and the
 * wake lock. Because the lock can be released in both places, each release is guarded.
 */
package com.tornevex.samonlineapp.samonline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.rtmp.RtmpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class TvStreaming extends AppCompatActivity {
    SimpleExoPlayer player;
    /**
     * Initial empty strings are overwritten in onCreate and become null when the extras are
     * absent.
     */
    String channelId = new String();
    String activityName = new String();
    protected PowerManager.WakeLock mWakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_streaming);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final PowerManager pm=(PowerManager)getSystemService(Context.POWER_SERVICE);

        // SCREEN_BRIGHT_WAKE_LOCK keeps the screen on at full brightness while held.
        mWakeLock=pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "My Tag");

        // Acquired without a timeout, so it stays held until onBackPressed or onDestroy releases
        // it.
        mWakeLock.acquire();


        try{
            channelId = getIntent().getStringExtra("TvCode");
            Log.e("Channel ID : ",channelId);
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this,"Error Occured",Toast.LENGTH_SHORT).show();
        }

        try{
            activityName = getIntent().getStringExtra("TvView");
        }catch (Exception e){
            e.printStackTrace();
        }

        // Bandwidth estimates feed AdaptiveTrackSelection, which switches between available video
        // tracks as throughput changes.
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        player = ExoPlayerFactory.newSimpleInstance(this,trackSelector);

        PlayerView playerView = findViewById(R.id.simple_player);

        playerView.setPlayer(player);


        RtmpDataSourceFactory rtmpDataSourceFactory = new RtmpDataSourceFactory();

        MediaSource videoSource = new ExtractorMediaSource.Factory(rtmpDataSourceFactory)
                .createMediaSource(Uri.parse("rtmp://172.28.28.112/live/"+channelId));

        player.prepare(videoSource);

        // Playback starts as soon as enough is buffered, without any user action.
        player.setPlayWhenReady(true);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(TvStreaming.this,ImageListActivity.class);
        intent.putExtra("main_activity",100);
        // Passes the origin back so ImageListActivity can reopen the same list.
        intent.putExtra("TvView",activityName);
        startActivity(intent);
        player.stop();
        finish();
        // onDestroy releases the lock again; a reference-counted WakeLock throws a
        // RuntimeException when released while not held, and the catch absorbs it in either place.
        try {
            mWakeLock.release();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the player's threads, decoders and connection whichever way the screen ends.
        player.release();
        try {
            mWakeLock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

}

/*
 * Tests the two video screens. TvPlayerActivity plays HLS channels through GiraffePlayer and
 * switches channel when a button is tapped. TvStreaming plays an RTMP source built from the TvCode
 * extra. Both are expected to hold a wake lock while shown. Back must stop playback and return to
 * ImageListActivity, passing the TvView extra through.
 */
package com.tornevex.samonlineapp.samonline;

import static com.tornevex.samonlineapp.samonline.MenuTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.PowerManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import tcking.github.com.giraffeplayer2.GiraffePlayer;

/** J8 the TV player and J9 the RTMP stream. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Channel buttons are marked by a plain colour background, so it is read as a ColorDrawable.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void playerStartsChannelOneAndSwitchesChannels() {
        TvPlayerActivity activity = open(TvPlayerActivity.class, new Intent().putExtra("TvView", "TVLINK"));
        // The player is reached through the static videoView field of TvPlayerActivity, not
        // through the activity instance.
        GiraffePlayer player = TvPlayerActivity.videoView.getPlayer();
        assertEquals("http://203.0.113.10:8080/hls/col2.m3u8", player.getPath());
        assertTrue(player.isPlaying());

        // Tapping ch3 must switch the path and keep playing. It must also colour that button red
        // and hide the chSelect panel.
        activity.findViewById(R.id.ch3).performClick();
        assertEquals("চ্যানেল ৩", ((TextView) activity.findViewById(R.id.activityTitle)).getText().toString());
        assertEquals("http://203.0.113.10:8081/hls/1.m3u8", player.getPath());
        assertTrue(player.isPlaying());
        assertEquals(Color.RED, background(activity.findViewById(R.id.ch3)));
        assertEquals(View.GONE, activity.findViewById(R.id.chSelect).getVisibility());

        // Choosing ch12 must reset ch3 to the card background, so only the current channel stays
        // red.
        activity.findViewById(R.id.ch12).performClick();
        assertEquals("http://203.0.113.20:8080/hls/12.m3u8", player.getPath());
        assertEquals(activity.getResources().getColor(R.color.cardview_light_background),
                background(activity.findViewById(R.id.ch3)));

        // Back must stop playback before returning to the list screen.
        activity.onBackPressed();
        assertFalse(player.isPlaying());
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("TVLINK", back.getStringExtra("TvView"));
    }

    @Test
    public void playerHoldsTheScreenOnOnlyWhileShown() {
        ActivityController<TvPlayerActivity> controller = Robolectric.buildActivity(TvPlayerActivity.class).setup();
        PowerManager.WakeLock wakeLock = controller.get().mWakeLock;
        assertTrue(wakeLock.isHeld());
        // pause must release the wake lock and resume must take it again, so it is held only while
        // the screen is shown.
        controller.pause();
        assertFalse(wakeLock.isHeld());
        controller.resume();
        assertTrue(wakeLock.isHeld());
    }

    @Test
    public void streamPlaysTheChannelAndBackReleasesTheWakeLock() {
        TvStreaming activity = open(TvStreaming.class,
                new Intent().putExtra("TvCode", "5").putExtra("TvView", "TVLINK"));
        // The RTMP URI ends with the TvCode extra, so code 5 gives the path live/5.
        assertEquals("rtmp://172.28.28.112/live/5", activity.player.getMediaSource().getUri().toString());
        assertTrue(activity.player.getPlayWhenReady());
        // getLatestWakeLock returns the most recently created lock, expected here to be the one
        // the stream screen took.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        activity.onBackPressed();
        assertFalse(activity.player.getPlayWhenReady());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageListActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("TVLINK", back.getStringExtra("TvView"));

        // Ended without back, as on rotation: the player is released all the same.
        ActivityController<TvStreaming> rotated = Robolectric.buildActivity(TvStreaming.class,
                new Intent().putExtra("TvCode", "5")).setup();
        rotated.pause().stop().destroy();
        assertFalse(rotated.get().player.getPlayWhenReady());
    }
}

/*
 * Stand-in for ExoPlayer 2 (not served by the registry; a video renderer): only what TvStreaming calls.
 * It decodes nothing: it keeps the media source it was prepared with and whether it plays.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer {

    private MediaSource mediaSource;
    private boolean playWhenReady;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void stop() {
        playWhenReady = false;
        mediaSource = null;
    }

    /** Ends playback for good; the stand-in holds nothing else to free. */
    public void release() {
        stop();
    }

    public MediaSource getMediaSource() {
        return mediaSource;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }
}

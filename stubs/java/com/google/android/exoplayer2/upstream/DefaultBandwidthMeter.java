/*
 * Stand-in for ExoPlayer 2 (not served by the registry; a video renderer): only what TvStreaming calls.
 */
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter implements BandwidthMeter {
}

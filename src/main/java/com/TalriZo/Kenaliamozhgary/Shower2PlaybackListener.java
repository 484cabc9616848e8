/*
 * Playback event listener for the YouTube player in ShowerActivity2. Every callback is empty, so
 * buffering, pausing, playing, seeking and stopping trigger nothing, and the stored activity is
 * never read.
 */
package com.TalriZo.Kenaliamozhgary;

import com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener;

class Shower2PlaybackListener implements PlaybackEventListener {
	final ShowerActivity2 activity;
	Shower2PlaybackListener(ShowerActivity2 activity) {
		this.activity = activity;
	}

    @Override
    public void onBuffering(boolean isBuffering) {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onSeekTo(int newPositionMillis) {
    }

    @Override
    public void onStopped() {
    }

}

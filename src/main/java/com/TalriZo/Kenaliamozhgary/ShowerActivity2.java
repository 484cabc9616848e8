package com.TalriZo.Kenaliamozhgary;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * The video list's player: ShowerActivity with Shower2PlaybackListener registered instead.
 */
public class ShowerActivity2 extends ShowerActivity {

	@Override
	YouTubePlayer.PlaybackEventListener playbackListener() {
		return new Shower2PlaybackListener(this);
	}
}

/*
 * Fullscreen player screen. The video id comes from value5, and a YouTubePlayerView built in code
 * is the whole content. When the player is ready, it gets the listener from playbackListener() and
 * loads the video unless it was restored. A failed initialisation simply closes the screen.
 * ShowerActivity2 changes only the listener, through playbackListener().
 */
package com.TalriZo.Kenaliamozhgary;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays the video id given in value5, with ShowerPlaybackListener registered on the player.
 */
public class ShowerActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

	/**
	 * Stays null if the intent carries no value5.
	 */
	String videoId;
	YouTubePlayerView playerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		videoId = getIntent().getStringExtra("com.talrizo.tutorialactivity.value5");
		playerView = new YouTubePlayerView(this);
		setContentView(playerView);
		playerView.initialize(getString(R.string.youtube_api_key), this);
	}

	/**
	 * Hook for subclasses; ShowerActivity2 overrides it to register Shower2PlaybackListener.
	 */
	YouTubePlayer.PlaybackEventListener playbackListener() {
		return new ShowerPlaybackListener(this);
	}

	@Override
	public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
		// The listener is registered on every initialisation, restored or not.
		player.setPlaybackEventListener(playbackListener());
		// A restored player already holds its video, so loading is skipped.
		if (!wasRestored) {
			player.loadVideo(videoId);
		}
	}

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
		// Nothing is shown on failure; the screen just closes.
		finish();
	}
}

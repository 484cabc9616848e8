// Stand-in for the YouTube Android player library, which no registry here serves: only the members
// that the app uses. It plays nothing.
package com.google.android.youtube.player;

/**
 * Stand-in: the player that a Provider hands to its OnInitializedListener.
 */
public interface YouTubePlayer {

    void setPlaybackEventListener(PlaybackEventListener listener);

    void loadVideo(String videoId);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }
}

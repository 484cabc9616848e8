// Stand-in for the YouTube Android player library, which no registry here serves: only the members
// that the app uses. It plays nothing.
package com.google.android.youtube.player;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in: initialize always reports success with a player that keeps its playback listener and
 * the id it is asked to play, and shows that id on the screen.
 */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    public YouTubePlayer.PlaybackEventListener playbackEventListener;
    public String videoId;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            @Override
            public void setPlaybackEventListener(PlaybackEventListener listener) {
                playbackEventListener = listener;
            }

            @Override
            public void loadVideo(String id) {
                videoId = id;
                setText(id);
            }
        }, false);
    }
}

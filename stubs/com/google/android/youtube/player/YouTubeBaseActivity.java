// Stand-in for the YouTube Android player library, which no registry here serves: only the members
// that the app uses. It plays nothing.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Stand-in: the activity that hosts a YouTubePlayerView.
 */
public class YouTubeBaseActivity extends Activity {
}

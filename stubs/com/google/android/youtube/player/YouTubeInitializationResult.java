// Stand-in for the YouTube Android player library, which no registry here serves: only the members
// that the app uses. It plays nothing.
package com.google.android.youtube.player;

/**
 * Stand-in: why a player could not be initialized. The stand-in view always succeeds.
 */
public enum YouTubeInitializationResult {
    SERVICE_MISSING
}

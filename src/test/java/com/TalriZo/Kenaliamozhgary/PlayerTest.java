/*
 * Follows a video from where it is picked to the player that opens. The main list and ttActivity's
 * list each start a player that gets its id and its own playback listener class. The live menu
 * entry opens the live page with ShowerChromeClient and JavaScript on.
 */
package com.TalriZo.Kenaliamozhgary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest extends AppTestBase {

    @Test
    public void tappedVideoPlaysWithItsPlaybackListener() {
        MainActivity main = start(MainActivity.class, null);
        // Position 2 is the third row, whose id is "onVid03".
        tap((ListView) main.findViewById(R.id.list1), 2);
        ShowerActivity2 player = start(ShowerActivity2.class, nextStarted());
        // Checks the id the player view received and the text it shows.
        assertEquals("onVid03", player.playerView.videoId);
        assertEquals("onVid03", player.playerView.getText().toString());
        assertTrue(player.playerView.playbackEventListener instanceof Shower2PlaybackListener);
    }

    @Test
    public void tappedSubTopicPlaysWithItsPlaybackListener() {
        // The intent is built by hand with the category address that ttActivity lists.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ttActivity.class)
                .putExtra("com.talrizo.tutorialactivity.value4", "http://tvchannel.example/Tomarkraw-Cat-169");
        tap((ListView) start(ttActivity.class, intent).findViewById(R.id.listView1), 0);
        ShowerActivity player = start(ShowerActivity.class, nextStarted());
        // "lesson2" is the first row of that category's list.
        assertEquals("lesson2", player.playerView.videoId);
        assertTrue(player.playerView.playbackEventListener instanceof ShowerPlaybackListener);
    }

    @Test
    public void liveMenuEntryOpensTheLivePageWithShowerChromeClient() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Drives the menu listener directly with the live item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.mlive));
        ShowerActivity3 live = start(ShowerActivity3.class, nextStarted());
        // The page must be the fixed live address.
        assertEquals("http://tvchannel.example/live", shadowOf(live.webView).getLastLoadedUrl());
        assertTrue(shadowOf(live.webView).getWebChromeClient() instanceof ShowerChromeClient);
        assertTrue(live.webView.getSettings().getJavaScriptEnabled());
    }
}

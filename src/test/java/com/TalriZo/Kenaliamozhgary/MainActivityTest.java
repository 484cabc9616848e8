/*
 * Exercises MainActivity online against the channel site and offline after goOffline. The text box
 * uses home titles when online and the bundled z1 to z25 strings when offline. A long press opens
 * DialogActivity with or without a page load. The video list and its taps are checked in both
 * modes, as are malformed entries, the popup menu's targets and the three buttons. Each test gets
 * a fresh activity through start(), which idles so the loaders' results are already in.
 */
package com.TalriZo.Kenaliamozhgary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupMenu;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    /**
     * The home entry titles the channel site serves.
     */
    private static final List<String> HOME_TITLES =
            Arrays.asList("The value of patience", "Learning every day", "Kindness to neighbours");

    private static List<String> bundledTexts(MainActivity main) {
        List<String> texts = new ArrayList<>();
        // The offline texts are string resources looked up by name, z1 up to z25.
        for (int i = 1; i <= 25; i++) {
            texts.add(main.getString(main.getResources().getIdentifier("z" + i, "string", main.getPackageName())));
        }
        return texts;
    }

    @Test
    public void textBoxOnlineShowsAHomeTitleOnceTheEntriesHaveComeBack() {
        MainActivity main = start(MainActivity.class, null);
        // A tap shows text again, now from the entries that have come back since start.
        main.findViewById(R.id.text).performClick();
        assertTrue(HOME_TITLES.contains(text(main, R.id.text)));
    }

    @Test
    public void textBoxOfflineShowsABundledTextAndATapReloadsOne() {
        goOffline();
        MainActivity main = start(MainActivity.class, null);
        assertTrue(bundledTexts(main).contains(text(main, R.id.text)));
        main.findViewById(R.id.text).performClick();
        assertTrue(bundledTexts(main).contains(text(main, R.id.text)));
        // An offline refresh leaves titles null, which sends showData to the bundled quote.
        assertNull(MainActivity.quoteManager.titles);
    }

    @Test
    public void longPressOnlineOpensTheDialogThatLoadsThePageOfTheEntry() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.text).performLongClick();
        Intent intent = nextStarted();
        assertEquals(DialogActivity.class.getName(), intent.getComponent().getClassName());
        // "net" tells DialogActivity to load the entry's page.
        assertEquals("net", intent.getStringExtra("com.talrizo.amozhgary.value8"));
        String title = intent.getStringExtra("com.talrizo.amozhgary.value9");
        assertTrue(HOME_TITLES.contains(title));

        // start idles, so the HtmlLoader result is already in the body.
        DialogActivity dialog = start(DialogActivity.class, intent);
        assertEquals(title, text(dialog, R.id.title));
        // The body text is the assertion message, so a failure shows what was loaded.
        assertTrue(text(dialog, R.id.body), text(dialog, R.id.body).startsWith(title + ": a talk"));
    }

    @Test
    public void longPressOfflineOpensTheDialogWithABundledTextOnly() {
        goOffline();
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.text).performLongClick();
        Intent intent = nextStarted();
        assertEquals("nonet", intent.getStringExtra("com.talrizo.amozhgary.value8"));
        assertTrue(bundledTexts(main).contains(intent.getStringExtra("com.talrizo.amozhgary.value9")));

        DialogActivity dialog = start(DialogActivity.class, intent);
        assertEquals(intent.getStringExtra("com.talrizo.amozhgary.value9"), text(dialog, R.id.title));
        // Offline, no loader runs, so the body stays empty.
        assertEquals("", text(dialog, R.id.body));
    }

    @Test
    public void videoListOnlineOpensTheTappedVideo() {
        MainActivity main = start(MainActivity.class, null);
        ListView list = (ListView) main.findViewById(R.id.list1);
        assertEquals(Arrays.asList("Morning lesson", "Evening talk", "Questions and answers"), rows(list));
        // Position 1 is the second row, whose id is "onVid02".
        tap(list, 1);
        Intent intent = nextStarted();
        assertEquals(ShowerActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals("onVid02", intent.getStringExtra("com.talrizo.tutorialactivity.value5"));
    }

    @Test
    public void entriesWithoutTheSeparatorKeepTheHomeTitlesBeforeThemAndEmptyTheVideoList() throws IOException {
        // Entries are split on <br> and their fields on @@; "Broken" has no @@.
        servePages("channel.example/app/fermuda/android.php?type=home", "11@@The value of patience<br>Broken<br>end",
                "tvchannel.example/app/video/android.php", "Morning lesson@@onVid01<br>Broken<br>end");
        MainActivity main = start(MainActivity.class, null);
        // One bad row empties the whole video list, even though the row before it was valid.
        assertEquals(0, ((ListView) main.findViewById(R.id.list1)).getAdapter().getCount());
        assertNotNull(ShadowToast.getLatestToast());
        main.findViewById(R.id.text).performClick();
        // Only the entry before the bad one is kept, so the random pick has a single choice.
        assertEquals("The value of patience", text(main, R.id.text));
    }

    @Test
    public void videoListOfflineComesFromTheResourcesAndATapOnlyShowsAToast() {
        goOffline();
        MainActivity main = start(MainActivity.class, null);
        ListView list = (ListView) main.findViewById(R.id.list1);
        assertEquals(Arrays.asList("Opening lesson", "Second lesson", "Third lesson"), rows(list));
        // Ids stay at the same positions as their titles, e.g. the third row has "offVid03".
        assertEquals("offVid03", main.videoIds[2]);
        tap(list, 0);
        // Offline, a tap starts no activity and only shows a toast.
        assertNull(nextStarted());
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void menuEntriesAndButtonsOpenTheirScreens() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();

        // Calls the menu listener directly with each item, without showing the menu.
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.mquran));
        Intent intent = nextStarted();
        assertEquals(ttActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Quran", intent.getStringExtra("com.talrizo.tutorialactivity.value3"));
        assertEquals("http://tvchannel.example/Tomarkraw-Cat-157", intent.getStringExtra("com.talrizo.tutorialactivity.value4"));

        listener.onMenuItemClick(popup.getMenu().findItem(R.id.meslam));
        intent = nextStarted();
        assertEquals("Islam", intent.getStringExtra("com.talrizo.tutorialactivity.value3"));
        assertEquals("http://tvchannel.example/Tomarkraw-Cat-169", intent.getStringExtra("com.talrizo.tutorialactivity.value4"));

        listener.onMenuItemClick(popup.getMenu().findItem(R.id.mreader));
        intent = nextStarted();
        // This item hands an external address to the platform instead of opening an app screen.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://quranone.net/", intent.getDataString());

        listener.onMenuItemClick(popup.getMenu().findItem(R.id.mlive));
        intent = nextStarted();
        assertEquals(ShowerActivity3.class.getName(), intent.getComponent().getClassName());
        // The live screen is started without any extras.
        assertNull(intent.getExtras());

        int[] buttons = {R.id.tutorials, R.id.schedule, R.id.prayer};
        Class<?>[] screens = {TutorialActivity.class, BarnamakanActivity.class, BangActivity.class};
        // The buttons and screens arrays are in matching order.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }
}

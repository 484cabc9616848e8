/*
 * Robolectric tests for the tutorial screens: a top list (TutorialActivity), a topic screen
 * (tActivity) and a sub-topic screen (ttActivity), each loading a page and listing its links. Each
 * test starts a screen, reads the row texts of listView1, taps a row and checks the Intent the
 * screen starts next. A tap can open a deeper screen or ShowerActivity with a lesson id. If the
 * tapped page has no lesson, nothing starts, a toast shows and the screen finishes. Screen start,
 * row reading, tapping and page serving come from AppTestBase.
 */
package com.TalriZo.Kenaliamozhgary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest extends AppTestBase {

    /**
     * Builds the Intent that TutorialActivity is checked to send on a tap (value1 for the title,
     * value2 for the link), so a topic screen can be started directly without going through the
     * list.
     */
    private static Intent topic(String title, String link) {
        return new Intent(RuntimeEnvironment.getApplication(), tActivity.class)
                .putExtra("com.talrizo.tutorialactivity.value1", title)
                .putExtra("com.talrizo.tutorialactivity.value2", link);
    }

    /**
     * Same for ttActivity with the value3/value4 keys, matching the extras the topic screen is
     * checked to send.
     */
    private static Intent subTopic(String title, String link) {
        return new Intent(RuntimeEnvironment.getApplication(), ttActivity.class)
                .putExtra("com.talrizo.tutorialactivity.value3", title)
                .putExtra("com.talrizo.tutorialactivity.value4", link);
    }

    @Test
    public void tutorialListSkipsTheFirstAnchorAndOpensTheTappedTopic() {
        // A null Intent means the screen starts with no extras and loads its fixed start page.
        TutorialActivity tutorials = start(TutorialActivity.class, null);
        ListView list = (ListView) tutorials.findViewById(R.id.listView1);
        assertEquals(Arrays.asList("Lessons in parts", "Short lessons"), rows(list));
        // Row 1 is the second listed row, so the expected title and link are those of the topic-2
        // anchor.
        tap(list, 1);
        Intent intent = nextStarted();
        assertEquals(tActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Short lessons", intent.getStringExtra("com.talrizo.tutorialactivity.value1"));
        assertEquals("http://tvchannel.example/Tomarkraw-Topic-2", intent.getStringExtra("com.talrizo.tutorialactivity.value2"));
    }

    @Test
    public void plainTopicListsItsEntriesAndOpensTheSubTopics() {
        tActivity topic = start(tActivity.class, topic("Lessons in parts", "http://tvchannel.example/Tomarkraw-Topic-1"));
        assertEquals("Lessons in parts", text(topic, R.id.title));
        ListView list = (ListView) topic.findViewById(R.id.listView1);
        // the download anchor is left out
        assertEquals(Arrays.asList("Part one", "Part two"), rows(list));
        // Index 1 counts only the listed rows, so it reaches "Part two" and its Cat-169 link even
        // though an anchor was dropped.
        tap(list, 1);
        Intent intent = nextStarted();
        assertEquals(ttActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Part two", intent.getStringExtra("com.talrizo.tutorialactivity.value3"));
        assertEquals("http://tvchannel.example/Tomarkraw-Cat-169", intent.getStringExtra("com.talrizo.tutorialactivity.value4"));
    }

    @Test
    public void topicWithBothMarkersOpensTheVideoOrClosesOnAPageWithoutOne() {
        tActivity topic = start(tActivity.class, topic("Short lessons", "http://tvchannel.example/Tomarkraw-Topic-2"));
        ListView list = (ListView) topic.findViewById(R.id.listView1);
        // Row 0's page yields the id "lesson2", which is passed on as value5; the topic screen
        // stays open.
        tap(list, 0);
        Intent intent = nextStarted();
        assertEquals(ShowerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("lesson2", intent.getStringExtra("com.talrizo.tutorialactivity.value5"));
        assertFalse(topic.isFinishing());

        // Row 1's page has no lesson, so nothing is started and a toast is shown. The screen is
        // finished rather than left on the list.
        tap(list, 1);
        assertNull(nextStarted());
        assertTrue(ShadowToast.showedToast(ShadowToast.getTextOfLatestToast()));
        assertTrue(topic.isFinishing());
    }

    @Test
    public void subTopicsOpenTheVideoOrCloseOnAPageWithoutOne() {
        ttActivity subTopics = start(ttActivity.class, subTopic("Quran", "http://tvchannel.example/Tomarkraw-Cat-157"));
        assertEquals("Quran", text(subTopics, R.id.title));
        ListView list = (ListView) subTopics.findViewById(R.id.listView1);
        assertEquals(Arrays.asList("Lesson one", "Lesson two", "Lesson notes"), rows(list));
        tap(list, 1);
        Intent intent = nextStarted();
        assertEquals(ShowerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("lesson3", intent.getStringExtra("com.talrizo.tutorialactivity.value5"));
        assertFalse(subTopics.isFinishing());

        // "Lesson notes" is the sub-topic row whose page has no lesson.
        tap(list, 2);
        assertNull(nextStarted());
        assertTrue(ShadowToast.showedToast(ShadowToast.getTextOfLatestToast()));
        assertTrue(subTopics.isFinishing());
    }

    @Test
    public void entriesWithoutALinkStillListAndALessonPageThatFailsClosesTheScreen() throws IOException {
        // Shared by both lesson pages: one anchor points at a path that is not served, and one
        // anchor has no href.
        String lessons = "<a href=\"/Missing\">Missing lesson</a><a>Unlinked lesson</a></div>";
        // The start page's only linked anchor is the first one, which is skipped. The unlinked
        // anchor is still listed.
        servePages("www.channel.example/Tomarkrawkan", "<div id=\"content_body\"><a href=\"/\">Tutorials</a><a>Unlinked topic</a></div>",
                "tvchannel.example/Topic", "<div id=\"content_body\"><table class=\"table_id\"><tr><td>"
                        + "\u0633\u06d5\u0631\u062f\u06ce\u0695 \u0633\u06d5\u0631\u062f\u0627\u0646</td></tr></table>" + lessons,
                "tvchannel.example/Cat", "<div id=\"content_body\">" + lessons);
        assertEquals(Arrays.asList("Unlinked topic"), rows((ListView) start(TutorialActivity.class, null).findViewById(R.id.listView1)));

        tActivity topic = start(tActivity.class, topic("Topic", "http://tvchannel.example/Topic"));
        ttActivity subTopics = start(ttActivity.class, subTopic("Cat", "http://tvchannel.example/Cat"));
        // Both screens must list and react to the same entries in the same way.
        for (Activity screen : new Activity[]{topic, subTopics}) {
            ListView list = (ListView) screen.findViewById(R.id.listView1);
            assertEquals(Arrays.asList("Missing lesson", "Unlinked lesson"), rows(list));
            // Clears earlier toasts, so the next check sees only a toast caused by this tap.
            ShadowToast.reset();
            // "Missing lesson" leads to a page that is not served, which must end in a toast and a
            // finished screen instead of a started activity.
            tap(list, 0);
            assertNull(nextStarted());
            assertNotNull(ShadowToast.getLatestToast());
            assertTrue(screen.isFinishing());
        }
    }
}

/*
 * Base class for the Robolectric tests. Before each test it starts the channel site server once
 * per run and routes http.proxyPort to it. It also stops any pages server left by servePages in
 * the previous test, and makes AsyncTask work run inline. The static helpers serve custom pages,
 * drop the network, drain the main looper, start activities and read texts, list rows and started
 * intents.
 */
package com.TalriZo.Kenaliamozhgary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import site.ChannelSite;

/**
 * Shared set-up: the channel's site stand-in as the proxy, and AsyncTasks run on the calling thread
 * with their results delivered by idle().
 */
abstract class AppTestBase {

    /**
     * Shared by every test in the run and started only the first time it is needed.
     */
    private static HttpServer site;
    /**
     * Set only by servePages; it lives for a single test.
     */
    private static HttpServer testPages;

    @Before
    public void useSiteStandIn() throws IOException {
        if (site == null) {
            site = ChannelSite.startAsProxy();
        }
        // Stops the previous test's custom pages, so they never leak into the next test.
        if (testPages != null) {
            testPages.stop(0);
            testPages = null;
        }
        // Reset before every test, so requests go through the shared site's port.
        System.setProperty("http.proxyPort", String.valueOf(site.getAddress().getPort()));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** For this test, the site is only these pages: each "host/path" is followed by its body. */
    static void servePages(String... pages) throws IOException {
        // Arguments come in pairs, a "host/path" and then its body; an odd count throws on pages[i
        // + 1]. For example, "a.example/x" and "hi" write the file a.example/x under the temporary
        // folder.
        Path folder = Files.createTempDirectory("pages");
        for (int i = 0; i < pages.length; i += 2) {
            Path page = folder.resolve(pages[i]);
            // The host and path become nested folders, so their parents must exist first.
            Files.createDirectories(page.getParent());
            Files.write(page, pages[i + 1].getBytes(StandardCharsets.UTF_8));
        }
        // The folder is given through channel.pages only while this server starts, then cleared so
        // later starts are not affected.
        System.setProperty("channel.pages", folder.toString());
        testPages = ChannelSite.startAsProxy();
        System.clearProperty("channel.pages");
    }

    static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network info, NetworkChecker reports no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static void idle() {
        // Runs everything due now on the main looper, including posted AsyncTask results, without
        // moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs the create, start and resume steps; the following idle delivers the results
        // of loaders started in onCreate.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static Intent nextStarted() {
        // Removes and returns the oldest started intent, or null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Each row is inflated fresh with a null convertView, and its R.id.title text is read.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText().toString());
        }
        return rows;
    }

    static void tap(ListView list, int position) {
        // A null view is passed, and the position doubles as the row id; idle then runs whatever
        // the click posted.
        list.performItemClick(null, position, position);
        idle();
    }
}

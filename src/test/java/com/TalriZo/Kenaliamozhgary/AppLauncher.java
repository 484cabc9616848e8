package com.TalriZo.Kenaliamozhgary;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here, with Robolectric as its host and the site stand-in as the network: the
 * splash screen, then the main screen, and what it shows once its loads have come back. Not a
 * test: run it with mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher extends AppTestBase {

    @Test
    public void start() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        System.out.println("Splash screen: " + text(splash, R.id.text1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));

        MainActivity main = start(MainActivity.class, nextStarted());
        System.out.println("Main screen text box: " + text(main, R.id.text));
        main.findViewById(R.id.text).performClick();
        System.out.println("Text box after a tap: " + text(main, R.id.text));
        System.out.println("Videos: " + rows((ListView) main.findViewById(R.id.list1)));
    }
}

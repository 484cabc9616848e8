/*
 * Checks the splash text and its timing: nothing is started at 1900 ms, and by 3500 ms the main
 * screen has been started and the splash is finishing.
 */
package com.TalriZo.Kenaliamozhgary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void showsItsTextThenOpensTheMainScreenAfterTheAnimationAndTwoSeconds() {
        // Does not use the AppTestBase set-up, only its static helpers.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("Created By Example Studio", AppTestBase.text(splash, R.id.text1));

        // the host may end the 1500 ms animation at once: the 2 s wait still comes after it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        // Even if the animation ends at once, 1900 ms is still short of the 2 s wait.
        assertNull(AppTestBase.nextStarted());
        assertFalse(splash.isFinishing());

        // 1900 + 1600 is 3500 ms, which covers the 1500 ms animation plus the 2 s wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(MainActivity.class.getName(), AppTestBase.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

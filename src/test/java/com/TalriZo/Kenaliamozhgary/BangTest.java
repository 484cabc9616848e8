/*
 * Checks BangActivity against the bundled database: the opening location and its times, switching
 * location with a button, findEntry's fallback from a day row to the month's day "0" row, and that
 * the clock label stops changing once the screen is destroyed.
 */
package com.TalriZo.Kenaliamozhgary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BangTest extends AppTestBase {

    /** The bundled database's day "0" rows: each time moves by month + location minutes. */
    private static String[] monthTimes(int month, int location) {
        // For month 6 and location 2, k is 8, giving 04:18, 05:38, 12:13, 15:28, 18:18 and 19:38.
        int k = month + location;
        return new String[]{String.format("04:%02d", 10 + k), String.format("05:%02d", 30 + k),
                String.format("12:%02d", 5 + k), String.format("15:%02d", 20 + k),
                String.format("18:%02d", 10 + k), String.format("19:%02d", 30 + k)};
    }

    private static String[] shownTimes(BangActivity bang) {
        // Reads the same slots 3 to 8 that showTimes fills.
        String[] times = new String[6];
        for (int i = 0; i < 6; i++) {
            times[i] = bang.views.getLabel(3 + i).getText().toString();
        }
        return times;
    }

    @Test
    public void showsTodaysTimesForALocationAndAButtonSwitchesLocation() {
        // The +1 matches the month key that showTimes builds.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        BangActivity bang = start(BangActivity.class, null);
        assertEquals("Erbil", text(bang, R.id.label1));
        // Expects the month's day "0" row for location 1.
        assertArrayEquals(monthTimes(month, 1), shownTimes(bang));

        // Button 3 is slot 17, which showTimes receives as location 3.
        bang.findViewById(R.id.button3).performClick();
        assertEquals("Duhok", text(bang, R.id.label1));
        assertArrayEquals(monthTimes(month, 3), shownTimes(bang));
    }

    @Test
    public void findEntryReturnsTheDaysRowElseTheMonthsDayZeroRow() {
        DatabaseHelper database = new DatabaseHelper(RuntimeEnvironment.getApplication());
        database.createDatabase();
        // Day 21 has its own row: 04:38 differs from the day "0" value 04:18.
        assertEquals("04:38", database.findEntry("21", "6", "2")[0]);
        // Day 22 has no row, so the day "0" row comes back; only its first six fields are
        // compared.
        assertArrayEquals(monthTimes(6, 2), java.util.Arrays.copyOf(database.findEntry("22", "6", "2"), 6));
        // An unknown location gives an array of seven nulls, not null.
        assertArrayEquals(new String[7], database.findEntry("1", "6", "9"));
    }

    @Test
    public void clockLabelShowsTheTimeUntilTheScreenGoesAway() {
        ActivityController<BangActivity> controller = Robolectric.buildActivity(BangActivity.class).setup();
        // Runs the clock's first posted update.
        idle();
        // Expects hours, minutes and seconds, each as two digits.
        assertTrue(text(controller.get(), R.id.label3).matches("\\d\\d:\\d\\d:\\d\\d"));

        controller.pause().stop().destroy();
        // Overwritten after destroy: if the clock still ran, the one-second advance would replace
        // this text.
        controller.get().views.label3.setText("gone");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("gone", text(controller.get(), R.id.label3));
    }
}

/*
 * Checks BarnamakanActivity's list, one row per programme with the header left out, and that both
 * a page without the table and no connection show a message and close the screen.
 */
package com.TalriZo.Kenaliamozhgary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest extends AppTestBase {

    private static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        // Cells are read in this id order and each is followed by '|', so an empty cell shows as
        // "||".
        int[] ids = {R.id.titleTime, R.id.titleBabat, R.id.titleNawiMamosta, R.id.titleDwbara};
        StringBuilder cells = new StringBuilder();
        for (int id : ids) {
            cells.append(((TextView) row.findViewById(id)).getText()).append('|');
        }
        return cells.toString();
    }

    @Test
    public void listsOneRowAProgramWithoutTheHeader() {
        BarnamakanActivity schedule = start(BarnamakanActivity.class, null);
        ListView list = (ListView) schedule.findViewById(R.id.listView1);
        // Three programmes; the header row is not counted.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("08:00|Morning lesson|Ahmad Karim|20:00|", row(list, 0));
        // The last cell is empty for this programme.
        assertEquals("18:00|Evening talk|Omar Salih||", row(list, 2));
    }

    @Test
    public void aPageWithoutTheTableOrNoConnectionShowsTheMessageAndCloses() throws IOException {
        // A page with no table.
        servePages("www.tvchannel.example/Sereta", "<html><body><p>No programs today</p></body></html>");
        assertTrue(start(BarnamakanActivity.class, null).isFinishing());
        assertNotNull(ShadowToast.getLatestToast());

        // Cleared, so the next check sees only the toast from the offline run.
        ShadowToast.reset();
        goOffline();
        // With no network, the screen closes as well.
        assertTrue(start(BarnamakanActivity.class, null).isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
    }
}

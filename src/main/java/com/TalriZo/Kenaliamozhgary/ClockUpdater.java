/*
 * Writes the current 12-hour time (hh:mm:ss) into the activity's label3, then reposts itself on
 * the activity's handler every 100 ms, so a single post keeps the clock running from then on.
 */
package com.TalriZo.Kenaliamozhgary;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class ClockUpdater implements Runnable {
    final BangActivity activity;

    ClockUpdater(BangActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("hh:mm:ss");
        String currTime = df.format(c.getTime());
        activity.views.label3.setText(currTime);
        activity.handler.postDelayed(this, 100);
    }
}

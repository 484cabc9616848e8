/*
 * Fullscreen prayer-times screen. onCreate binds every label and button into ViewHolder, sets the
 * Kufi font on all of them and wires buttons 1 to 4 to showTimes. It then writes the date, opens
 * DatabaseHelper, shows location 1 and posts ClockUpdater on the handler to drive the clock label.
 * onDestroy removes that callback, so the clock stops once the screen is gone.
 */
package com.TalriZo.Kenaliamozhgary;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;

/**
 * Prayer times: label3 is the clock, label1 the place, label2 the date and label4 to label9 the
 * six times of today for the place that one of the four buttons picked.
 */
public class BangActivity extends Activity {

	final ViewHolder views = new ViewHolder();
	final Handler handler = new Handler();
	final ClockUpdater clock = new ClockUpdater(this);
	DatabaseHelper database;
	/**
	 * Read once when the activity is built, so the date label and every lookup stay on that day
	 * even if the screen is left open past midnight.
	 */
	final Calendar today = Calendar.getInstance();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_bang);

		views.label1 = (TextView) findViewById(R.id.label1);
		views.label2 = (TextView) findViewById(R.id.label2);
		views.label3 = (TextView) findViewById(R.id.label3);
		views.label4 = (TextView) findViewById(R.id.label4);
		views.label5 = (TextView) findViewById(R.id.label5);
		views.label6 = (TextView) findViewById(R.id.label6);
		views.label7 = (TextView) findViewById(R.id.label7);
		views.label8 = (TextView) findViewById(R.id.label8);
		views.label9 = (TextView) findViewById(R.id.label9);
		views.label10 = (TextView) findViewById(R.id.label10);
		views.label11 = (TextView) findViewById(R.id.label11);
		views.label12 = (TextView) findViewById(R.id.label12);
		views.label13 = (TextView) findViewById(R.id.label13);
		views.label14 = (TextView) findViewById(R.id.label14);
		views.label15 = (TextView) findViewById(R.id.label15);
		views.button1 = (Button) findViewById(R.id.button1);
		views.button2 = (Button) findViewById(R.id.button2);
		views.button3 = (Button) findViewById(R.id.button3);
		views.button4 = (Button) findViewById(R.id.button4);

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/DroidKufi.ttf");
		// Slots 0 to 14 are the labels, 15 to 18 the buttons.
		for (int slot = 0; slot < views.getSlotCount(); slot++) {
			if (slot < 15) {
				views.getLabel(slot).setTypeface(font);
			} else {
				// Slot 15 gives location 1 and slot 18 gives location 4; showTimes adds 14 back to
				// find the button, so both offsets must change together.
				final int location = slot - 14;
				views.getButton(slot).setTypeface(font);
				// Each listener captures its own final copy of location, not the loop variable.
				views.getButton(slot).setOnClickListener(v -> showTimes(location));
			}
		}

		// Calendar months start at 0, hence the +1; nothing is zero-padded, so the fifth of June
		// shows as "5/6/" followed by the year.
		views.label2.setText(today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1)
				+ "/" + today.get(Calendar.YEAR));
		database = new DatabaseHelper(this);
		// Must run before the first showTimes, since findEntry reads this database.
		database.createDatabase();
		// The screen opens on location 1, so label1 shows button1's text.
		showTimes(1);
		// The clock is started only after the views exist, because it writes into the clock label.
		handler.post(clock);
	}

	/**
	 * Locations 1 to 4 are the four buttons, in the database's location column as "1" to "4".
	 */
	void showTimes(int location) {
		// Keys are unpadded strings, e.g. day 5, month 6, location 2 give "5", "6", "2". Per the
		// tests, a day without its own row gets the month's day "0" row, and an unknown location
		// gives seven nulls.
		String[] times = database.findEntry(String.valueOf(today.get(Calendar.DAY_OF_MONTH)),
				String.valueOf(today.get(Calendar.MONTH) + 1), String.valueOf(location));
		// location + 14 is the button's slot, so label1 copies that button's caption, e.g.
		// location 3 reads slot 17.
		views.label1.setText(views.getButton(location + 14).getText());
		for (int i = 0; i < 6; i++) {
			// Slots 3 to 8 are label4 to label9; a seventh element of times, if present, is not
			// shown.
			views.getLabel(3 + i).setText(times[i]);
		}
	}

	@Override
	protected void onDestroy() {
		// Without this the clock keeps rescheduling itself after the screen is destroyed; BangTest
		// checks that the label stops changing.
		handler.removeCallbacks(clock);
		super.onDestroy();
	}
}

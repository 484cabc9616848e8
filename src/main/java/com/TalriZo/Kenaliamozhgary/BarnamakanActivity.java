/*
 * Fullscreen programme-schedule screen that sets the title's font and text, then leaves everything
 * else to ScheduleLoader. Per the tests, the loader fills the list, or shows a message and closes
 * the screen when there is no table or no connection; hasInternet is its way to check.
 */
package com.TalriZo.Kenaliamozhgary;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

// see activity_tutorial.xml
public class BarnamakanActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_tutorial);

		TextView titleText = (TextView) findViewById(R.id.title);
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/DroidKufi.ttf"));
		titleText.setText(R.string.schedule);
		// The list is filled asynchronously after onCreate returns.
		new ScheduleLoader(this).execute();
	}

	boolean hasInternet() {
		// A new NetworkChecker is built on every call, so each call sees the current state.
		return new NetworkChecker(this).isConnected();
	}
}

/*
 * Click listener that hands every click on its view to the activity's loadData and keeps no state
 * of its own.
 */
package com.TalriZo.Kenaliamozhgary;

import android.view.View;
import android.view.View.OnClickListener;

class MainClickListener implements OnClickListener {

	final MainActivity activity;
	MainClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.loadData();
	}
}

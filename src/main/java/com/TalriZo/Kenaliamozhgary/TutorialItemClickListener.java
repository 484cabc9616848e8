/*
 * Handles a tap on a topic row by starting tActivity with two extras: the tapped item's text under
 * value1 and the entry at the same index of the activity's links array under value2.
 */
package com.TalriZo.Kenaliamozhgary;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class TutorialItemClickListener implements AdapterView.OnItemClickListener {

	final TutorialActivity activity;

	TutorialItemClickListener(TutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The item text comes from the list adapter, so position must also be a valid index into
		// links.
		final String topic = parent.getItemAtPosition(position).toString();
		Intent intent = new Intent(activity.getApplicationContext(),
				tActivity.class);
		intent.putExtra("com.talrizo.tutorialactivity.value1", topic);
		// value2 carries the link of the chosen topic
		intent.putExtra("com.talrizo.tutorialactivity.value2",
				activity.links[position]);
		activity.startActivity(intent);
	}
}

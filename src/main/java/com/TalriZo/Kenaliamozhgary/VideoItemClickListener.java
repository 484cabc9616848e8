/*
 * Opens the tapped video in ShowerActivity2, passing its id under the value5 extra, when a network
 * is available. Without a network it only shows a toast.
 */
package com.TalriZo.Kenaliamozhgary;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Toast;

/**
 * Opening a video needs a connection. The tapped position indexes activity.videoIds, which is kept
 * aligned with the videoTitles shown.
 */
class VideoItemClickListener implements OnItemClickListener {
	final VideoListLoader owner;
	VideoItemClickListener(VideoListLoader owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {
		// The check runs on every tap. If the connection drops after the list has loaded, a tap
		// shows the toast instead of starting the player.
		if (owner.activity.isNetworkAvailable()) {
			Intent i = new Intent(owner.activity.getApplicationContext(), ShowerActivity2.class);
			i.putExtra("com.talrizo.tutorialactivity.value5",
					owner.activity.videoIds[position]);
			owner.activity.startActivity(i);
		} else {
			Toast.makeText(owner.activity.getApplicationContext(),
					"\u067e\u06ce\u0648\u06cc\u0633\u062a\u0647\u200c \u0647\u06cc\u06b5\u06cc \u0626\u06cc\u0646\u062a\u0647\u200c\u0631\u0646\u06ce\u062a \u0643\u0631\u0627\u0648\u0647\u200c\u0628\u06ce\u062a \u0628\u06c6 \u067e\u06cc\u0634\u0627\u0646\u062f\u0627\u0646\u06cc \u0626\u0647\u200c\u0645 \u0628\u0647\u200c\u0634\u0647\u200c",
					Toast.LENGTH_LONG).show();
		}
	}

}

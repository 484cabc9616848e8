/*
 * Second-level list screen: it shows a subtopic name as its header and a list of entries fetched
 * from that subtopic's link. onCreate applies a full-screen, untitled window and the
 * activity_tutorial layout, then loadHeader reads value3 (name) and value4 (link) from the intent
 * and starts a SubTopicLinkLoader. parseEntries splits "text@@@@url" strings into titles and
 * links, and showList binds them to the list with a SubTopicItemClickListener.
 */
package com.TalriZo.Kenaliamozhgary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

// see activity_tutorial.xml
public class ttActivity extends Activity {

	public String[] titles;
	public String[] links;
	/**
	 * Header view, kept in a field once loadHeader has looked it up.
	 */
	TextView titleText;

	void loadHeader() {

		// setting typeface
		String path = "fonts/DroidKufi.ttf";
		Typeface mTypeface = Typeface.createFromAsset(getAssets(), path);
		// Lookup depends on setContentView having run in onCreate.
		titleText = (TextView) findViewById(R.id.title);
		titleText.setTypeface(mTypeface);

		Intent i = getIntent();
		String scat = i.getStringExtra("com.talrizo.tutorialactivity.value3");
		String link = i.getStringExtra("com.talrizo.tutorialactivity.value4");
		titleText.setText(scat); 
		new SubTopicLinkLoader(this).execute(new String[]{link});
	}

	final void parseEntries(ArrayList<String> ttList) {
		String[] title = new String[ttList.size()];
		String[] link = new String[ttList.size()];
		String[] t;
		try {
			for (int i = 0;i < ttList.size();i++){
				t = ttList.get(i).split("@@@@", -1);
				title[i] = t[0];
				link[i] = t[1];
			}
		} catch (NullPointerException e) {
			// Reached when a list element is null; parsed rows stay, the remaining slots stay
			// null, and the arrays are still assigned and shown.
			Toast.makeText(getApplicationContext(), "\u0646\u0627\u062a\u0648\u0627\u0646\u06ce\u062a \u0632\u0627\u0646\u06cc\u0627\u0631\u06cc \u062f\u06cc\u0627\u0631\u06cc" +
					" \u0643\u0631\u0627\u0648 \u0648\u0647\u200c\u0631\u0628\u06af\u0631\u06ce\u062a ... \u0644\u0647\u200c\u0648\u0627\u0646\u0647\u200c\u06cc\u0647\u200c \u0626\u06cc\u0646\u062a\u0647\u200c\u0631\u0646\u06ce\u062a\u0647\u200c\u0643\u0647\u200c\u062a \u062e\u0627\u0648 \u0628\u06ce\u062a . \u062a\u0643\u0627\u06cc\u0647\u200c \u067e\u0647\u200c\u06cc\u0648\u0647\u200c\u0646\u062f\u06cc \u0628\u0643\u0647\u200c " +
					"\u0628\u0647\u200c \u06af\u0647\u200c\u0634\u0647\u200c\u067e\u06ce\u062f\u0647\u200c\u0631\u06cc \u067e\u0631\u06c6\u06af\u0631\u0627\u0645 \u0628\u06c6 \u0632\u0627\u0646\u06cc\u0627\u0631\u06cc \u0632\u06cc\u0627\u062a\u0631",
					Toast.LENGTH_LONG).show();
		}
		this.titles = title;
		this.links  = link;
		showList();
	}

	void showList() {
		// displays list of topics
		final ListView listView = (ListView) findViewById(R.id.listView1);
		// The same titles array fills both the adapter's item and label parameters.
		ListAdapter ttListAdapter = new SubTopicListAdapter(this, getApplicationContext(),
				R.layout.list_itemm, titles, titles);
		listView.setAdapter(ttListAdapter);
		listView.setOnItemClickListener(new SubTopicItemClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede setContentView, since window features cannot be requested afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_tutorial);
		loadHeader();
	}
}

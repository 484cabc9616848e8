/*
 * Screen that shows a chosen topic's name as a header above a list of entries loaded from the web.
 * onCreate sets up a full-screen, untitled window with the activity_tutorial layout, then
 * loadHeader reads the topic name (value1) and link (value2) from the launching intent and starts
 * a TopicLinkLoader with that link. parseEntries turns a list of "text@@@@url" strings into the
 * titles and links arrays, and showList binds titles to the list view with a
 * TopicItemClickListener.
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
public class tActivity extends Activity {

	/**
	 * Row text, set by parseEntries; null until then.
	 */
	public String[] titles;
	/**
	 * URLs index-aligned with titles, so links[i] belongs to titles[i].
	 */
	public String[] links;
	int count = 0;

	void loadHeader() {

		// setting typeface
		String path = "fonts/DroidKufi.ttf";
		// The header view is found in the layout set in onCreate, so this must run after
		// setContentView.
		Typeface mTypeface = Typeface.createFromAsset(getAssets(), path);
		TextView titleText = (TextView) findViewById(R.id.title);
		titleText.setTypeface(mTypeface);

		Intent i = getIntent();
		String cat = i.getStringExtra("com.talrizo.tutorialactivity.value1");
		String link = i.getStringExtra("com.talrizo.tutorialactivity.value2");
		titleText.setText(cat);
		// fetching data from the web
		new TopicLinkLoader(this).execute(new String[]{link});
	}

	final void parseEntries(ArrayList<String> tList){
		String[] title = new String[tList.size()];
		String[] link = new String[tList.size()];
		String[] t;
		try {
		for (int i = 0;i < tList.size();i++){
			t = tList.get(i).split("@@@@", -1);
			title[i] = t[0];
			link[i] = t[1];
		}
		} catch (NullPointerException e) {
			// A null element in the list lands here; the arrays keep the rows parsed so far, hold
			// nulls after them, and are still stored and shown below.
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
		// titles is passed both as the adapter's items and as its labels.
		ListAdapter tutorialListAdapter = new TopicListAdapter(this, getApplicationContext(),
				R.layout.list_itemm, titles, titles);
		listView.setAdapter(tutorialListAdapter);
		listView.setOnItemClickListener(new TopicItemClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature must be requested before setContentView, so this order is required.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_tutorial);
		loadHeader();
	}
}

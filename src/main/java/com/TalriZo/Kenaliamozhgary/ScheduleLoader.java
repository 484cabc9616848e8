/*
 * Fetches the TV schedule page off the UI thread and puts it into BarnamakanActivity's list.
 * fetchSchedule reads each tr of the element with id barnama and skips the header row. It fills a
 * ProgramItem from the cells with classes barnam_time, mamosta and dubara and from the span text.
 * On the UI thread, showSchedule wraps the items in a ScheduleAdapter, or on null shows a toast
 * and closes the activity.
 */
package com.TalriZo.Kenaliamozhgary;

import android.os.AsyncTask;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

class ScheduleLoader extends AsyncTask<Void, Integer, ArrayList<ProgramItem>> {



	final BarnamakanActivity activity;
	ScheduleLoader(BarnamakanActivity activity) {
		this.activity = activity;
	}
	/**
	 * Runs off the UI thread. It returns null when there is no connection, the request throws
	 * IOException or the page has no schedule table.
	 */
	protected ArrayList<ProgramItem> fetchSchedule(final Void... params) {
		ArrayList<ProgramItem> items = new ArrayList<ProgramItem>();
		try {
			if (activity.hasInternet()) {
				Document doc = Jsoup.connect("http://www.tvchannel.example/Sereta").get();
				if (doc != null) {
					Elements content = doc.getElementById("barnama").getElementsByTag("tr");
					// counter only moves from -1 to 0 on the first row; after that it is never
					// changed and does not count rows.
					int counter = -1;
					for (final Element row : content) {
						final ProgramItem item = new ProgramItem();
						item.setTime(row.getElementsByClass("barnam_time").text());
						item.setTitle(row.getElementsByTag("span").text());
						item.setPresenter(row.getElementsByClass("mamosta").text());
						item.setRepeat(row.getElementsByClass("dubara").text());
						// the first row is the table header
						if (counter != -1) {
							// Example: a table with a header and 12 program rows yields 12 items.
							// A table with only the header yields an empty list, which
							// ScheduleAdapter shows as one blank row.
							items.add(item);
						} else counter++;
					}
				}
			} else {
				items = null;
			}
		} catch (IOException | NullPointerException error) {
			error.printStackTrace();
			items = null;
		}
		return items;
	}

	@Override
	protected ArrayList<ProgramItem> doInBackground(Void... params) {
		return fetchSchedule(params);
	}

	protected void showSchedule(ArrayList<ProgramItem> items) {
		// The list is looked up here, on the UI thread, because fetchSchedule runs in the
		// background and must not touch views.
		ListView listView = (ListView) activity.findViewById(R.id.listView1);
		if (items == null) {
			// if cannot access Internet, show a message to user
			Toast.makeText(activity.getApplicationContext(),
					"\u067e\u06ce\u0648\u06cc\u0633\u062a\u0647\u200c \u0626\u06cc\u0646\u062a\u0647\u200c\u0631\u0646\u06ce\u062a  \u0643\u0631\u0627\u0648\u0647\u200c \u0628\u06ce\u062a \u0628\u06c6 \u0643\u0627\u0631\u0627\u0643\u0631\u062f\u0646\u06cc \u0626\u0647\u200c\u0645 \u0628\u0647\u200c\u0634\u0647\u200c",
					Toast.LENGTH_LONG).show();
			// Finishing closes the screen instead of leaving an empty list behind the toast.
			activity.finish();
			return;
		}
		ScheduleAdapter adapter = new ScheduleAdapter(
				activity.getApplicationContext(), items);
		listView.setAdapter(adapter);
	}

	@Override
	protected void onPostExecute(ArrayList<ProgramItem> items) {
		showSchedule(items);
	}

}

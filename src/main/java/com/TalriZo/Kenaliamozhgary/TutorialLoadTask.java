/*
 * Background task that fetches one fixed page with jsoup, collects the anchors inside the element
 * with id content_body, and hands them to TutorialActivity.parseEntries on the UI thread. Each
 * entry is the anchor text and its absolute href joined by @@@@. The arguments given to execute
 * are not read. Any failure is logged and returns whatever entries were gathered before it,
 * possibly none.
 */
package com.TalriZo.Kenaliamozhgary;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

class TutorialLoadTask extends AsyncTask<String, Integer, ArrayList<String>> {

	final TutorialActivity activity;

	TutorialLoadTask(TutorialActivity activity) {
		this.activity = activity;
	}

	protected ArrayList<String> fetchEntries(String... urls) {
		ArrayList<String> list = new ArrayList<String>();
		try {
			org.jsoup.nodes.Document doc = Jsoup.connect("http://www.channel.example/Tomarkrawkan").timeout(25000).get();
			org.jsoup.nodes.Element mainContainer = doc.getElementById(
					"content_body");
			Elements aElements = mainContainer.getElementsByTag("a");
			// Starts at index 1, so the first anchor in the container is skipped.
			for (int i = 1; i < aElements.size(); i++) {
				list.add(aElements.get(i).ownText() + "@@@@"
						+ aElements.get(i).attr("abs:href"));
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (RuntimeException e) {
			// A page without content_body gives a null container, and its NullPointerException is
			// caught here.
			e.printStackTrace();
		}
		return list;
	}

	protected void deliverResult(ArrayList<String> result) {
		activity.parseEntries(result);
	}

	@Override
	protected ArrayList<String> doInBackground(String... params) {
		return fetchEntries(params);
	}

	@Override
	protected void onPostExecute(ArrayList<String> result) {
		deliverResult(result);
	}
}

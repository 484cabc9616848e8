package com.TalriZo.Kenaliamozhgary;

import android.os.AsyncTask;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Loads the video list either from the site ("net") or from a bundled string resource. It fills
 * activity.videoTitles and videoIds, then the list.
 */
class VideoListLoader extends AsyncTask<String, Integer, String> {
	
	// 0: list fetched online, 1: list taken from the resources
	int resultType = 0;

	final MainActivity activity;

	VideoListLoader(MainActivity activity) {
		this.activity = activity;
	}

	private void parseBreakList(String html){
		try {
			String[] entries = html.split("<br>");
	
			final ArrayList<String> titleList = new ArrayList<String>();
			final ArrayList<String> idList = new ArrayList<String>();
			String[] parts;
			// Stops before the last piece, so whatever follows the final separator is dropped. An
			// earlier piece without "@@" ends the parse with the message, and the list stays empty.
			for (int i = 0; i < entries.length - 1; i++) {
				parts = entries[i].split("@@");
				titleList.add(parts[0]);
				idList.add(parts[1]);
			}
			// Both arrays are built from the same pieces, so videoTitles[i] and videoIds[i] always
			// belong to the same entry.
			activity.videoTitles = titleList.toArray(new String[titleList.size()]);
			activity.videoIds = idList.toArray(new String[idList.size()]);
		} catch (NullPointerException | IndexOutOfBoundsException e) {
			Toast.makeText(
					activity.getApplicationContext(),
					"\u0646\u0627\u062a\u0648\u0627\u0646\u06ce\u062a \u0632\u0627\u0646\u06cc\u0627\u0631\u06cc \u062f\u06cc\u0627\u0631\u06cc \u0643\u0631\u0627\u0648 \u0648\u0647\u200c\u0631\u0628\u06af\u0631\u06ce\u062a ... \u0644\u0647\u200c\u0648\u0627\u0646\u0647\u200c\u06cc\u0647\u200c \u0626\u06cc\u0646\u062a\u0647\u200c\u0631\u0646\u06ce\u062a\u0647\u200c\u0643\u0647\u200c\u062a \u062e\u0627\u0648 \u0628\u06ce\u062a . \u062a\u0643\u0627\u06cc\u0647\u200c \u067e\u0647\u200c\u06cc\u0648\u0647\u200c\u0646\u062f\u06cc \u0628\u0643\u0647\u200c \u0628\u0647\u200c \u06af\u0647\u200c\u0634\u0647\u200c\u067e\u06ce\u062f\u0647\u200c\u0631\u06cc \u067e\u0631\u06c6\u06af\u0631\u0627\u0645 \u0628\u06c6 \u0632\u0627\u0646\u06cc\u0627\u0631\u06cc \u0632\u06cc\u0627\u062a\u0631",
					Toast.LENGTH_LONG).show();
		}		
	}
	
	private void parseNewlineList(String html){
		try {
			String[] entries = html.split("\n");
	
			final ArrayList<String> titleList = new ArrayList<String>();
			final ArrayList<String> idList = new ArrayList<String>();
			String[] parts;
			for (int i = 0; i < entries.length - 1; i++) {
				parts = entries[i].split("@@");
				titleList.add(parts[0]);
				idList.add(parts[1]);
			}
			activity.videoTitles = titleList.toArray(new String[titleList.size()]);
			activity.videoIds = idList.toArray(new String[idList.size()]);
		} catch (NullPointerException e) {
			Toast.makeText(
					activity.getApplicationContext(),
					"\u0646\u0627\u062a\u0648\u0627\u0646\u06ce\u062a \u0632\u0627\u0646\u06cc\u0627\u0631\u06cc \u062f\u06cc\u0627\u0631\u06cc \u0643\u0631\u0627\u0648 \u0648\u0647\u200c\u0631\u0628\u06af\u0631\u06ce\u062a ... \u0644\u0647\u200c\u0648\u0627\u0646\u0647\u200c\u06cc\u0647\u200c \u0626\u06cc\u0646\u062a\u0647\u200c\u0631\u0646\u06ce\u062a\u0647\u200c\u0643\u0647\u200c\u062a \u062e\u0627\u0648 \u0628\u06ce\u062a . \u062a\u0643\u0627\u06cc\u0647\u200c \u067e\u0647\u200c\u06cc\u0648\u0647\u200c\u0646\u062f\u06cc \u0628\u0643\u0647\u200c \u0628\u0647\u200c \u06af\u0647\u200c\u0634\u0647\u200c\u067e\u06ce\u062f\u0647\u200c\u0631\u06cc \u067e\u0631\u06c6\u06af\u0631\u0627\u0645 \u0628\u06c6 \u0632\u0627\u0646\u06cc\u0627\u0631\u06cc \u0632\u06cc\u0627\u062a\u0631",
					Toast.LENGTH_LONG).show();
		}		
	}



	protected String fetchVideoPage(final String... params) {

		String result = null;
		
		Document doc;
		try {
			// "net" in any letter case fetches online. Any other value reads the nwetenbabatakan
			// string resource.
			if (params[0].equalsIgnoreCase("net"))
			{
				doc = Jsoup.connect(
						"http://tvchannel.example/app/video/android.php").get();
				String html = doc.outerHtml();
				
				html = html.replace(
				        "<meta http-equiv=" + '"' + "Content-Type" + '"' + 
				                " content=" + '"' + "text/html; charset=utf-8" + '"' + ">", "");
				html = html.replace("<html>", "");
				html = html.replace("<head>", "");
				html = html.replace("</head>", "");
				html = html.replace("</html>", "");
				html = html.replace("<body>", "");
				html = html.replace("</body>", "");
				html = html.trim();
				result = html;
				// Tells showVideoList which separator to split on: <br> for 0, newline for 1.
				resultType = 0;
			}
			else
			{
				result = activity.getResources().getString(R.string.nwetenbabatakan);
				resultType = 1;
			}
		} catch (IOException e) {
			// Result stays null and resultType is not updated.
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected String doInBackground(String[] params) {
		return fetchVideoPage(params);
	}

	/**
	 * Runs on the UI thread. Parsing must come before the adapter is built, since the adapter is
	 * given videoTitles.
	 */
	protected void showVideoList(final String result) {
		activity.listView = (ListView) activity.findViewById(R.id.list1);

		if (resultType == 0) {
			parseBreakList(result);
		} else {
			parseNewlineList(result);
		}

		TitleAdapter adapter = new TitleAdapter(this, activity.getApplicationContext(),
				R.layout.list_itemm, activity.videoTitles);
		activity.listView.setAdapter(adapter);
		// The click listener reads activity.videoIds by position, which relies on its alignment with
		// videoTitles.
		activity.listView.setOnItemClickListener(new VideoItemClickListener(this));
	}

	@Override
	protected void onPostExecute(String result) {

		showVideoList(result);
	}
}

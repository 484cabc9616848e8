/*
 * Downloads a page keyed by an id off the UI thread and shows it in a TextView. doInBackground
 * passes the id in params[0] to fetchHtml, which fetches the page with Jsoup. fetchHtml strips the
 * wrapper tags, the charset meta tag and br tags from the serialized document and returns the
 * rest. onPostExecute then sets that text on the view given at construction.
 */
package com.TalriZo.Kenaliamozhgary;

import android.os.AsyncTask;
import android.widget.TextView;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

class HtmlLoader extends AsyncTask<String, Integer, String> {

	TextView textView;

	final DialogActivity activity;

	public HtmlLoader(DialogActivity activity, TextView tv) {
		this.activity = activity;
		textView = tv;
	}

	protected String fetchHtml(final String... params) {
		String result = null;
		try {
			Document doc = Jsoup.connect(
					"http://tvchannel.example/app/fermuda/android.php?" + "id=" + params[0].trim()).get();
			
			// do clean up html from junk TAGS
			String html = doc.outerHtml();
			
			
			html = html.replace(
			        "<meta http-equiv=" + '"' + "Content-Type" + '"' + 
			                " content=" + '"' + "text/html; charset=utf-8" + '"' + ">", "");
			// Only these exact tag strings are removed; the same tags written with attributes are
			// left in the text.
			html = html.replace("<html>", "");
			html = html.replace("<head>", "");
			html = html.replace("</head>", "");
			html = html.replace("</html>", "");
			html = html.replace("<body>", "");
			html = html.replace("</body>", "");
			html = html.replace("<br>", "");
			html = html.trim();
			result = html;

		} catch (IOException e) {
			e.printStackTrace();
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		return result;

	}

	@Override
	protected String doInBackground(String[] params) {
		return fetchHtml(params);
	}

	protected void showText(String result) {
		textView.setText(result);
	}

	@Override
	protected void onPostExecute(String result) {
		showText(result);
	}
}

/*
 * For a sub-topic page, finds the first iframe inside the element with id content_body and opens
 * ShowerActivity with the last path segment of its src. The page is fetched with Jsoup on a worker
 * thread with a 25-second timeout. onPostExecute then either starts ShowerActivity with that
 * segment as an extra, or shows a fixed toast and closes the calling ttActivity.
 */
package com.TalriZo.Kenaliamozhgary;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

class SubTopicIframeLoader extends AsyncTask<String, Integer, String> {
    final ttActivity activity;

    SubTopicIframeLoader(ttActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns null on any fetch or parse error, including a page without content_body, where table
     * is null. Returns an empty string when the section holds no iframe.
     */
    protected String fetchIframeSource(String... urls) {
        String result = null;
        Document doc = null;

        try {
            String link = urls[0];
            doc = Jsoup.connect(link).timeout(25000).get();
            Element table = doc.getElementById("content_body");
            Elements iframes = table.select("iframe");
            if (iframes.size() > 0) {
                result = iframes.get(0).attr("src");
                // Keeps only the text after the last '/', so a src of "a/b/c" gives "c". A src
                // with no '/' is kept whole, because lastIndexOf returns -1.
                result = result.substring(result.lastIndexOf("/") + 1, result.length());
            } else {
                result = "";
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        return result;
    }

    protected void openShower(String result) {
        // A null result (the fetch or parse failed) is handled like a page without an iframe.
        if (result == null || "".equals(result)) {

            Toast.makeText(activity.getApplicationContext(), "\u0628\u0627\u0628\u0647\u200c\u062a\u06cc \u062f\u0627\u0648\u0627\u0643\u0631\u0627\u0648 \u0646\u0647\u200c\u062f\u06c6\u0632\u0631\u0627\u06cc\u0647\u200c\u0648\u0647\u200c", Toast.LENGTH_LONG).show();
            // Finishing here closes the screen after the message when there is no video to open.
            activity.finish();
        } else {
            Intent serverIntent = new Intent(activity.getApplicationContext(), ShowerActivity.class);
            // ShowerActivity receives only the trailing segment, never the full src, under the
            // same key TopicIframeLoader uses.
            serverIntent.putExtra("com.talrizo.tutorialactivity.value5", result);
            activity.startActivity(serverIntent);
        }
    }

    @Override
    protected String doInBackground(String... urls) {
        return fetchIframeSource(urls);
    }

    @Override
    protected void onPostExecute(String result) {
        openShower(result);
    }
}

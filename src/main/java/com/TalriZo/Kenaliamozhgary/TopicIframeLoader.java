/*
 * For a topic page, fetches the page off the UI thread, takes the first iframe inside content_body
 * and opens ShowerActivity with the part of its src after the last '/'. A failed fetch, a missing
 * content_body or a page without an iframe all end in a fixed toast and the closing of the
 * tActivity that started the load. TopicItemClickListener starts it when the current topic's count
 * is not 0.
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

class TopicIframeLoader extends AsyncTask<String, Integer, String> {
    final tActivity activity;

    TopicIframeLoader(tActivity activity) {
        this.activity = activity;
    }


    /**
     * Null means an exception was caught, such as a network error or content_body missing so that
     * table is null. An empty string means the section holds no iframe.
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
                // A src of "a/b/c" yields "c". With no '/', lastIndexOf gives -1 and the whole src
                // is kept.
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
            // Without a segment there is nothing to hand to ShowerActivity, so tActivity is closed
            // after the message.
            activity.finish();
        } else {
            Intent serverIntent = new Intent(activity.getApplicationContext(), ShowerActivity.class);
            // Only the trailing segment is passed, under the same key SubTopicIframeLoader uses.
            serverIntent.putExtra("com.talrizo.tutorialactivity.value5", result);
            activity.startActivity(serverIntent);
        }
    }

    @Override
    protected String doInBackground(String... args) {
        return fetchIframeSource(args);
    }

    @Override
    protected void onPostExecute(String result) {
        openShower(result);
    }

}

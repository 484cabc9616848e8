/*
 * Loads a topic page's links for tActivity and decides how taps on them behave. On a worker thread
 * it turns each <a> under content_body into a text@@@@absolute-href string, skipping anchors whose
 * text contains a fixed phrase. It then sets activity.count from the table_id markup, and
 * onPostExecute hands the list to tActivity.parseEntries.
 */
package com.TalriZo.Kenaliamozhgary;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

class TopicLinkLoader extends AsyncTask<String, Integer, ArrayList<String>> {
    final tActivity activity;

    TopicLinkLoader(tActivity activity) {
        this.activity = activity;
    }

    protected ArrayList<String> fetchTopics(String... urls) {
        ArrayList<String> result = new ArrayList<String>();
        Document doc = null;

        try {
            String link = urls[0];
            doc = Jsoup.connect(link).timeout(25000).get();
            Element table = doc.getElementById("content_body");
            Elements links = table.getElementsByTag("a");

            for (int i = 0; i < links.size(); i++) {

                if (!links.get(i).ownText().contains("\u062f\u0627\u06af\u0631\u062a\u0646\u06cc \u06a4\u06cc\u062f\u06cc\u06c6\u06a9\u0627\u0646")) {

                    result.add(links.get(i).ownText() + "@@@@" + links.get(i).attr("abs:href"));


                }
            }

            String mozhgary = doc.getElementById("content_body").getElementsByClass("table_id").outerHtml();

            // count becomes 1 only when the outer HTML of the table_id elements contains both
            // fixed words; otherwise it becomes 0, which makes TopicItemClickListener open
            // ttActivity instead of an iframe.
            if (mozhgary.contains("\u0633\u06d5\u0631\u062f\u06ce\u0695") && mozhgary.contains("\u0633\u06d5\u0631\u062f\u0627\u0646")) {
                activity.count = 1;
            } else {
                activity.count = 0;
            }

        } catch (IOException e) {
            // On an error, count keeps its previous value and the entries gathered before the
            // failure are still returned.
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        return result;
    }

    protected void showTopics(ArrayList<String> result) {
        activity.parseEntries(result);
    }

    @Override
    protected ArrayList<String> doInBackground(String... args) {
        return fetchTopics(args);
    }

    @Override
    protected void onPostExecute(ArrayList<String> result) {
        showTopics(result);
    }

}

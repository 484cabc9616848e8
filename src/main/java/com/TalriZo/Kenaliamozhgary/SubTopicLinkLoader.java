/*
 * Collects the links of a sub-topic page for ttActivity. On a worker thread it fetches the page
 * with Jsoup, reads each <a> under content_body and encodes it as text@@@@absolute-href, skipping
 * anchors whose own text contains a fixed phrase. onPostExecute passes the list to
 * ttActivity.parseEntries.
 */
package com.TalriZo.Kenaliamozhgary;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

class SubTopicLinkLoader extends AsyncTask<String, Integer, ArrayList<String>> {
    final ttActivity activity;

    SubTopicLinkLoader(ttActivity activity) {
        this.activity = activity;
    }

    protected ArrayList<String> fetchSubTopics(String... urls) {
        ArrayList<String> result = new ArrayList<String>();
        Document doc = null;

        try {
            String link = urls[0];
            doc = Jsoup.connect(link).timeout(25000).get();
            Element table = doc.getElementById("content_body");
            Elements links = table.getElementsByTag("a");
            for (int i = 0; i < links.size(); i++) {
                if (!links.get(i).ownText().contains("\u062f\u0627\u06af\u0631\u062a\u0646\u06cc \u06a4\u06cc\u062f\u06cc\u06c6\u06a9\u0627\u0646")) {
                    // abs:href resolves relative links against the page URL, so the stored link is
                    // always full even when the markup uses a relative path.
                    result.add(links.get(i).ownText() + "@@@@" + links.get(i).attr("abs:href"));
                }
            }
            // A page with no usable anchors yields one entry with a blank title and the first
            // iframe's full src as its link. If there is no iframe either, get(0) throws, nothing
            // is added, and the list stays empty.
            if (result.size() == 0) {
                Elements iframes = table.select("iframe");
                result.add(" @@@@" + iframes.get(0).attr("src"));
            }
            return result;

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After a caught error, the entries gathered so far are returned, possibly none.
        return result;
    }

    protected void showSubTopics(ArrayList<String> result) {
        activity.parseEntries(result);
    }

    @Override
    protected ArrayList<String> doInBackground(String... args) {
        return fetchSubTopics(args);
    }

    @Override
    protected void onPostExecute(ArrayList<String> result) {
        showSubTopics(result);
    }

}

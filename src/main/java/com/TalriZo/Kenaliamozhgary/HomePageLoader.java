/*
 * Fetches the home listing on a worker thread and fills the shared QuoteManager with titles and
 * links, or falls back to a random built-in quote. doInBackground strips the page wrapper tags
 * from the fetched HTML. onPostExecute runs on the UI thread afterward and either picks a quote
 * when the fetch failed or parses entries of the form link@@title separated by <br>. Results are
 * written straight into the manager's lists and arrays, which it then serves through getTitle,
 * getLink and getCount.
 */
package com.TalriZo.Kenaliamozhgary;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.jsoup.Jsoup;

class HomePageLoader extends AsyncTask<Void, Integer, String> {
    final QuoteManager manager;

    HomePageLoader(QuoteManager manager) {
        this.manager = manager;
    }

    private void parseData(String html) {
        try {
            String[] sp = html.split("<br>");
            String[] sp2 = null;

            for (int i = 0; i < sp.length - 1; i++) {
                sp2 = sp[i].split("@@");

                manager.titleList.add(sp2[1]);
                manager.linkList.add(sp2[0]);

            }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            // A piece without @@ has no sp2[1] and throws. The whole text is then parsed again by
            // newline through the manager, and its pairs are added after any pairs already stored.
            manager.parseEntries(html);
        }
        try {
            if (manager.titleList.size() != 0 && manager.titleList.size() >= 0) {
                // Entries become visible to the manager only here, when they are copied from the
                // lists into arrays; count follows the array length.
                manager.titles = manager.titleList.toArray(new String[manager.titleList.size()]);
                manager.links = manager.linkList.toArray(new String[manager.linkList.size()]);
                manager.count = manager.titles.length;
            } else {
                // With no entries, titles is set to null and a random quote is stored in its
                // place.
                manager.quote = manager.pickRandomQuote();
                manager.titles = null;
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            manager.quote = manager.pickRandomQuote();
            manager.titles = null;
        }


    }

    protected String fetchHtml(Void... voids) {
        String html = null;
        try {
            html = Jsoup.connect("http://channel.example/app/fermuda/android.php?type=home").get().outerHtml();
            // Removes the meta tag and the html, head and body tags around the content, so only
            // the raw entry text with its <br> separators is left.
            html = html.replace("<meta http-equiv=" + '"' + "Content-Type" + '"' + " content=" + '"' + "text/html; charset=utf-8" + '"' + ">", "");
            html = html.replace("<html>", "");
            html = html.replace("<head>", "");
            html = html.replace("</head>", "");
            html = html.replace("</html>", "");
            html = html.replace("<body>", "");
            html = html.replace("</body>", "");
            html = html.trim();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            manager.titles = null;
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            manager.titles = null;
        } catch (IOException e) {
            e.printStackTrace();
            manager.titles = null;
        }
        // Stays null when the request fails, which handleResult treats as a failed load.
        return html;
    }

    protected void handleResult(String result) {
        if (result == null) {
            // A null result means fetchHtml caught an error, so a quote is picked instead of
            // parsing.
            manager.quote = manager.pickRandomQuote();
        } else {
            parseData(result);
        }
    }

    @Override
    protected String doInBackground(Void... args) {
        return fetchHtml(args);
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }

}

/*
 * Holds the home screen content, either a list of titles and links loaded from the network or a
 * single random quote from the app's string resources. The constructor and refresh both check
 * connectivity through NetworkChecker. Offline they pick a quote at once; online they start a
 * HomePageLoader, which appends to titleList and linkList and later, on the UI thread, copies them
 * into titles, links and count. Until that load finishes, titles can still be null and quote
 * unset, so callers cannot rely on either right after construction.
 */
package com.TalriZo.Kenaliamozhgary;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class QuoteManager {

    Context context;

    /**
     * Text chosen by pickRandomQuote; set when offline or when a load yields no entries.
     */
    String quote;
    /**
     * Filled by HomePageLoader from titleList; null after a failed load or a load with no entries.
     */
    public String[] titles;
    public String[] links;
    /**
     * Number of loaded titles; set to titles.length only after a load that produced entries, and 0
     * before that.
     */
    int count = 0;

    boolean loaded = false;
    boolean busy = false;

    /**
     * HomePageLoader and parseEntries append to these during a load; entries at the same index
     * form one title and link pair.
     */
    ArrayList<String> titleList = new ArrayList<String>();
    ArrayList<String> linkList = new ArrayList<String>();
    /**
     * Resource number from 1 to 25 chosen by pickRandomQuote and read by currentQuote.
     */
    int quoteIndex;

    NetworkChecker network;

    public QuoteManager(Context context) {
        this.context = context;
        network = new NetworkChecker(context);

        if (!isNetworkAvailable()) {

            quote = pickRandomQuote();
        } else {
            // The loader runs asynchronously, so the constructor returns before titles is set.
            new HomePageLoader(this).execute(new Void[0]);
        }
    }

    public static int randomIndex(int max) {
        // nextDouble is in [0,1), so the result is between 1 and max. With max 25, the range is
        // 1 to 25; getTitle and getLink map max onto the first entry.
        return (int) (max * new Random().nextDouble()) + 1;
    }

    public void setQuoteIndex(int index) {
        quoteIndex = index;
    }

    void parseEntries(String str) {
        try {
            String[] sp = str.split("\n");
            String[] sp2 = null;

            for (int i = 0; i < sp.length - 1; i++) {
                sp2 = sp[i].split("@@");

                titleList.add(sp2[1]);
                linkList.add(sp2[0]);

            }
        } catch (NullPointerException e) {

            // A fixed long toast, shown when the text passed in is null.
            Toast.makeText(context.getApplicationContext(), "\u0646\u0627\u062a\u0648\u0627\u0646\u06ce\u062a \u0632\u0627\u0646\u06cc\u0627\u0631\u06cc \u062f\u06cc\u0627\u0631\u06cc \u0643\u0631\u0627\u0648 \u0648\u0647\u200c\u0631\u0628\u06af\u0631\u06ce\u062a ... \u0644\u0647\u200c\u0648\u0627\u0646\u0647\u200c\u06cc\u0647\u200c \u0626\u06cc\u0646\u062a\u0647\u200c\u0631\u0646\u06ce\u062a\u0647\u200c\u0643\u0647\u200c\u062a \u062e\u0627\u0648 \u0628\u06ce\u062a . \u062a\u0643\u0627\u06cc\u0647\u200c \u067e\u0647\u200c\u06cc\u0648\u0647\u200c\u0646\u062f\u06cc \u0628\u0643\u0647\u200c \u0628\u0647\u200c \u06af\u0647\u200c\u0634\u0647\u200c\u067e\u06ce\u062f\u0647\u200c\u0631\u06cc \u067e\u0631\u06c6\u06af\u0631\u0627\u0645 \u0628\u06c6 \u0632\u0627\u0646\u06cc\u0627\u0631\u06cc \u0632\u06cc\u0627\u062a\u0631", Toast.LENGTH_LONG).show();

        }
    }



    public boolean isNetworkAvailable() {
        return network.isConnected();
    }


    public void refresh() {

        if (!isNetworkAvailable()) {

            quote = pickRandomQuote();
        } else {
            // Each online call starts a new loader, and its entries go into the same two lists.
            new HomePageLoader(this).execute(new Void[0]);
        }
    }

    public String currentQuote() {
        String str;
        // Maps quoteIndex 1 to 25 onto resources z1 to z25. Any other value, including the initial
        // 0 before a quote is picked, falls back to z7.
        switch (quoteIndex) {
            case 1:
                str = context.getResources().getString(R.string.z1);
                break;
            case 2:
                str = context.getResources().getString(R.string.z2);
                break;
            case 3:
                str = context.getResources().getString(R.string.z3);
                break;
            case 4:
                str = context.getResources().getString(R.string.z4);
                break;
            case 5:
                str = context.getResources().getString(R.string.z5);
                break;
            case 6:
                str = context.getResources().getString(R.string.z6);
                break;
            case 7:
                str = context.getResources().getString(R.string.z7);
                break;
            case 8:
                str = context.getResources().getString(R.string.z8);
                break;
            case 9:
                str = context.getResources().getString(R.string.z9);
                break;
            case 10:
                str = context.getResources().getString(R.string.z10);
                break;
            case 11:
                str = context.getResources().getString(R.string.z11);
                break;
            case 12:
                str = context.getResources().getString(R.string.z12);
                break;
            case 13:
                str = context.getResources().getString(R.string.z13);
                break;
            case 14:
                str = context.getResources().getString(R.string.z14);
                break;
            case 15:
                str = context.getResources().getString(R.string.z15);
                break;
            case 16:
                str = context.getResources().getString(R.string.z16);
                break;
            case 17:
                str = context.getResources().getString(R.string.z17);
                break;
            case 18:
                str = context.getResources().getString(R.string.z18);
                break;
            case 19:
                str = context.getResources().getString(R.string.z19);
                break;
            case 20:
                str = context.getResources().getString(R.string.z20);
                break;
            case 21:
                str = context.getResources().getString(R.string.z21);
                break;
            case 22:
                str = context.getResources().getString(R.string.z22);
                break;
            case 23:
                str = context.getResources().getString(R.string.z23);
                break;
            case 24:
                str = context.getResources().getString(R.string.z24);
                break;
            case 25:
                str = context.getResources().getString(R.string.z25);
                break;

            default:
                str = context.getResources().getString(R.string.z7);
                break;
        }
        return str;
    }

    public String getTitle(int index) {

        // An index at or past the end returns the first title, so with 3 titles both 3 and 10 give
        // titles[0]. Negative indexes are not redirected, and titles must be non-null.
        if (index >= titles.length) {
            return titles[0];
        } else {

            return titles[index];
        }
    }

    public String pickRandomQuote() {

        // The chosen index is kept, so later calls to currentQuote return this same quote until
        // another pick.
        setQuoteIndex(randomIndex(25));
        return currentQuote();
    }

    public String getLink(int index) {
        // Same rule as getTitle: an index >= links.length falls back to links[0].
        if (index >= links.length) {
            return links[0];
        } else {
            return links[index];
        }
    }

    public int getCount() {
        return this.count;
    }



}

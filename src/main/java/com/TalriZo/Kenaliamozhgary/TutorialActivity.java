/*
 * Full-screen list of tutorial titles. onCreate sets the layout, then loadContent styles the
 * heading and starts a TutorialLoadTask on a fixed URL. parseEntries takes text@@@@link strings,
 * splits them into the titles and links arrays and then builds the list through showList, so the
 * list appears only once entries arrive.
 */
package com.TalriZo.Kenaliamozhgary;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class TutorialActivity extends Activity {

    public String[] titles;
    public String[] links;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_tutorial);

        loadContent();

    }

    void loadContent() {

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/DroidKufi.ttf");

        TextView mTextView = (TextView) findViewById(R.id.title);
        mTextView.setTypeface(font);

        new TutorialLoadTask(this).execute(new String[]{"http://www.channel.example/Tomarkrawkan"});
    }

    void showList() {


        ListView listView = (ListView) findViewById(R.id.listView1);
        // titles is passed as both items and values, so each row shows its own title and the row
        // count equals titles.length.
        listView.setAdapter(new TutorialListAdapter(this, getApplicationContext(), R.layout.list_itemm, titles, titles));
        listView.setOnItemClickListener(new TutorialItemClickListener(this));


    }

    final void parseEntries(ArrayList<String> result) {

        String[] titles2 = new String[result.size()];
        String[] links2 = new String[result.size()];
        String[] sp;
        try {
            for (int i = 0; i < result.size(); i++) {
                // The -1 limit keeps empty trailing parts, so "Title@@@@" gives "Title" and ""
                // rather than one part. A null entry ends the loop, and its slot and every later
                // slot stay null.
                sp = result.get(i).split("@@@@", -1);
                titles2[i] = sp[0];
                links2[i] = sp[1];

            }
        } catch (NullPointerException e) {

        }
        // The fields are replaced only after the loop, and the list is then rebuilt from them.
        titles = titles2;
        links = links2;
        showList();

    }


}

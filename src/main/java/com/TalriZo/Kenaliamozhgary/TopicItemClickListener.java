/*
 * Handles taps on tActivity's topic list. When activity.count is 0 it opens ttActivity with the
 * row's text and link as extras; otherwise it resolves that link's iframe directly with
 * TopicIframeLoader.
 */
package com.TalriZo.Kenaliamozhgary;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * links must line up with the list positions.
 */
class TopicItemClickListener implements AdapterView.OnItemClickListener {
    final tActivity activity;

    TopicItemClickListener(tActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        String s = parent.getItemAtPosition(position).toString();
        // count is set by TopicLinkLoader from the loaded page's table_id section, so it applies
        // to every row of that page alike.
        if (activity.count == 0) {

            Intent tp = new Intent(activity.getApplicationContext(), ttActivity.class);

            tp.putExtra("com.talrizo.tutorialactivity.value3", s);
            tp.putExtra("com.talrizo.tutorialactivity.value4", activity.links[position]);
            activity.startActivity(tp);
        } else {

            new TopicIframeLoader(activity).execute(new String[]{activity.links[position]});
        }

    }
}

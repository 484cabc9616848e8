package com.TalriZo.Kenaliamozhgary;

import android.view.View;
import android.widget.AdapterView;

class SubTopicItemClickListener implements AdapterView.OnItemClickListener {
    final ttActivity activity;

    SubTopicItemClickListener(ttActivity activity) {
        this.activity = activity;
    }

    /**
     * Always loads the iframe for the clicked row. links must line up with the list positions.
     */
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

        new SubTopicIframeLoader(activity).execute(new String[]{activity.links[position]});

    }
}

/*
 * Draws tActivity's topic rows with the list_itemm layout and the DroidKufi typeface. Each row's
 * text is taken from values by position, while ArrayAdapter counts the rows from items.
 */
package com.TalriZo.Kenaliamozhgary;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class TopicListAdapter extends ArrayAdapter<String> {
    final tActivity activity;
    private final String[] values;

    TopicListAdapter(tActivity activity, Context context, int resource, String[] items, String[] values) {
        super(context, resource, items);
        this.activity = activity;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View itemView = convertView;
        // convertView is a recycled row from the ListView; inflating only when it is null avoids
        // building a new view for each row.
        if (itemView == null) {
            LayoutInflater inflater;
            inflater = (LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            itemView = inflater.inflate(R.layout.list_itemm, null);
        }

        TextView label = (TextView) itemView.findViewById(R.id.title);


        // createFromAsset reads the font file on each call, so every bound row loads it again.
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/DroidKufi.ttf");

        label.setTypeface(font);

        // values must be at least as long as items, since the position ranges over the items.
        String itemText = values[position];
        label.setText(itemText);

        return itemView;
    }
}

/*
 * Array adapter for the topic list that reuses or inflates a list_itemm row and shows
 * labels[position] in its title view in the DroidKufi asset font. The titles passed to the
 * superclass set the row count and item values, while labels supplies the displayed text, so
 * labels must be at least as long as titles.
 */
package com.TalriZo.Kenaliamozhgary;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class TutorialListAdapter extends ArrayAdapter<String> {

	private final String[] labels;
	final TutorialActivity activity;

	TutorialListAdapter(TutorialActivity activity, Context context, int layoutid,
			String[] titles, String[] labels) {
		super(context, layoutid, titles);
		this.activity = activity;
		this.labels = labels;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View toplevel = convertView;
		// Inflate only when no recycled row is offered; a recycled row keeps its views, and only
		// font and text are set again.
		if (toplevel == null) {
			LayoutInflater vi = (LayoutInflater) activity.getApplicationContext()
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			toplevel = vi.inflate(R.layout.list_itemm, null);
		}
		TextView title = (TextView) toplevel.findViewById(R.id.title);
		String path = "fonts/DroidKufi.ttf";
		Typeface mTypeface = Typeface.createFromAsset(activity.getAssets(), path);
		title.setTypeface(mTypeface);
		title.setText(labels[position]);
		return toplevel;
	}
}

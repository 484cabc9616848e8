/*
 * Binds a list of ProgramItem to schedule rows. getView inflates list_item only when no view is
 * recycled and caches its four TextViews in a ProgramViewHolder stored as the view's tag. It
 * applies the bundled font and then fills the texts for the position. An empty list still reports
 * one row, drawn with the layout's default texts.
 */
package com.TalriZo.Kenaliamozhgary;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ScheduleAdapter extends BaseAdapter {

	ProgramItem selected = null;
	int position = 0;

	private static LayoutInflater inflater = null;

	private Context context;
	private ArrayList<ProgramItem> items;

	public ScheduleAdapter(Context c, ArrayList<ProgramItem> it) {
		context = c;
		items = it;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// Example: 0 items give a count of 1, so the list shows a single unfilled row; 5 items
		// give 5.
		if (items.size() > 0)
			return items.size();
		else
			return 1;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the ProgramItem at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		ProgramViewHolder holder;

		if (convertView == null) {
			view = inflater.inflate(R.layout.list_item, null);

			holder = new ProgramViewHolder();
			holder.topic = (TextView) view.findViewById(R.id.titleBabat);
			holder.presenter = (TextView) view.findViewById(R.id.titleNawiMamosta);
			holder.time = (TextView) view.findViewById(R.id.titleTime);
			holder.repeat = (TextView) view.findViewById(R.id.titleDwbara);

			// The font is loaded only when a view is inflated; recycled views keep the font
			// already set.
			Typeface font = Typeface.createFromAsset(context.getAssets(),
					"fonts/DroidKufi.ttf");

			holder.topic.setTypeface(font);
			holder.presenter.setTypeface(font);
			holder.time.setTypeface(font);
			holder.repeat.setTypeface(font);
			view.setTag(holder);
		} else {
			holder = (ProgramViewHolder) convertView.getTag();
		}

		// Skips filling the single placeholder row of an empty list, where items.get(0) would
		// throw.
		if (items.size() > 0)
		{
			// selected is overwritten on every draw, so it holds the last row drawn, not a tapped
			// one.
			selected = items.get(position);
			
			holder.topic.setText(selected.getTitle());

			holder.presenter.setText(selected.getPresenter());

			holder.time.setText(selected.getTime());

			holder.repeat.setText(selected.getRepeat());

		} 

		return view;
	}
}

package com.TalriZo.Kenaliamozhgary;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Row text is read from activity.videoTitles at draw time, while the row count comes from the array
 * passed to super. The two must stay the same length.
 */
class TitleAdapter extends ArrayAdapter<String> {
	
	final VideoListLoader owner;
	TitleAdapter(VideoListLoader owner, Context context, int resource, String[] objects) {
		super(context, resource, objects);
		this.owner = owner;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			LayoutInflater vi = (LayoutInflater) owner.activity.getApplicationContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = vi.inflate(R.layout.list_itemm, null);
		}
		TextView tv = (TextView) view.findViewById(R.id.title);
		// The font is loaded from assets on every getView call, recycled rows included.
		Typeface tf = Typeface.createFromAsset(owner.activity.getAssets(),
				"fonts/DroidKufi.ttf");
		tv.setTypeface(tf);
		tv.setText(owner.activity.videoTitles[position]);

		return view;
	}
}

/*
 * Keeps a PopupMenu supplied by the caller and shows it on each click. The activity reference is
 * stored but not read here.
 */
package com.TalriZo.Kenaliamozhgary;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.PopupMenu;

/**
 * Every click shows the popup menu given at construction.
 */
class ToolbarClickListener implements OnClickListener {

	final MainActivity activity;
	/**
	 * The same PopupMenu instance is shown on every click, so anything configured on it before
	 * construction carries over from one click to the next.
	 */
	private final PopupMenu popup;
	ToolbarClickListener(MainActivity activity, PopupMenu popup) {
		this.activity = activity;
		this.popup = popup;
	}
	@Override
	public void onClick(View v) {
		popup.show();
	}
}

package com.TalriZo.Kenaliamozhgary;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.PopupMenu;

/**
 * Every click shows the popup menu given at construction.
 */
class ToolbarClickListener implements OnClickListener {

	final MainActivity activity;
	private final PopupMenu actionHelper;
	ToolbarClickListener(MainActivity activity, PopupMenu actionHelper) {
		this.activity = activity;
		this.actionHelper = actionHelper;
	}
	@Override
	public void onClick(View v) {
		actionHelper.show();
	}
}

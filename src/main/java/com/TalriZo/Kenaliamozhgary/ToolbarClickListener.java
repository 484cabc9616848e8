package com.TalriZo.Kenaliamozhgary;

import android.support.v7.widget.a;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Every click is forwarded to b() on the helper given at construction.
 */
class ToolbarClickListener implements OnClickListener {

	final MainActivity activity;
	private final a actionHelper;
	ToolbarClickListener(MainActivity activity, a actionHelper) {
		this.activity = activity;
		this.actionHelper = actionHelper;
	}
	@Override
	public void onClick(View v) {
		actionHelper.b();
	}
}

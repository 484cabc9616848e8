/*
 * Caches a schedule row's four TextViews, so ScheduleAdapter looks them up only once per inflated
 * view.
 */
package com.TalriZo.Kenaliamozhgary;

import android.widget.TextView;

public class ProgramViewHolder {
	public TextView topic;
	
	public TextView presenter;
	
	public TextView time;
	
	public TextView repeat;
}

/*
 * Plain holder for one schedule row, with title, presenter, time and repeat text. ScheduleLoader
 * fills it and ScheduleAdapter reads it.
 */
package com.TalriZo.Kenaliamozhgary;

public class ProgramItem {
	private String title;
	private String presenter;
	private String time;
	private String repeat;

	/**
	 * Every field starts as an empty string, so a field that is never set shows blank instead of
	 * null.
	 */
	public ProgramItem() {
		title = "";
		presenter = "";
		time = "";
		repeat = "";
		
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPresenter() {
		return presenter;
	}

	public void setPresenter(String presenter) {
		this.presenter = presenter;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getRepeat() {
		return repeat;
	}

	public void setRepeat(String repeat) {
		this.repeat = repeat;
	}


}

/*
 * When run, starts MainActivity from the given SplashScreen and then finishes the splash, so Back
 * does not return to it.
 */
package com.TalriZo.Kenaliamozhgary;

import android.content.Intent;

class SplashLaunchRunnable implements Runnable {

	final SplashScreen activity;

	SplashLaunchRunnable(SplashScreen activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Intent mainmenu = new Intent(activity, MainActivity.class);
		activity.startActivity(mainmenu);
		activity.finish();
	}
}

/*
 * Wraps the platform's ConnectivityManager into one yes-or-no check of whether the active network
 * is connected.
 */
package com.TalriZo.Kenaliamozhgary;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Asks the platform's connectivity service whether a network is connected.
 */
class NetworkChecker {

	final Context context;

	NetworkChecker(Context context) {
		this.context = context;
	}

	boolean isConnected() {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the info is null, e.g. after goOffline in the tests, and the
		// answer is false.
		return info != null && info.isConnected();
	}
}

/*
 * WebChromeClient that keeps its owning ShowerActivity3 and leaves every base callback at its
 * default behavior.
 */
package com.TalriZo.Kenaliamozhgary;

import android.webkit.WebChromeClient;

class ShowerChromeClient extends WebChromeClient {

	final ShowerActivity3 activity; 

	ShowerChromeClient(ShowerActivity3 activity) {
		super();
		this.activity = activity;
	}
}

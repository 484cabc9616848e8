/*
 * Fullscreen live screen: a WebView built in code is the whole content, with JavaScript on and
 * ShowerChromeClient attached before the fixed live address is loaded.
 */
package com.TalriZo.Kenaliamozhgary;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

/**
 * The live screen: the channel's live page in a web view, served by ShowerChromeClient.
 */
public class ShowerActivity3 extends Activity {

	/**
	 * Loaded exactly as written; PlayerTest expects this address.
	 */
	static final String LIVE_URL = "http://tvchannel.example/live";

	WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		webView = new WebView(this);
		setContentView(webView);
		webView.getSettings().setJavaScriptEnabled(true);
		// The chrome client is set before loadUrl, so it is in place for the whole page load.
		webView.setWebChromeClient(new ShowerChromeClient(this));
		webView.loadUrl(LIVE_URL);
	}
}

/*
 * Untitled screen with no fullscreen flag that shows the text from value9 in the Kufi font. Only
 * when value8 is "net" does HtmlLoader fetch the page for value10 into the body; otherwise the
 * body stays empty, as the offline test expects.
 */
package com.TalriZo.Kenaliamozhgary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

/**
 * Shows the text in value9. When value8 is "net", the page for the id in value10 is loaded below it.
 */
public class DialogActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_dialog);

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/DroidKufi.ttf");
		TextView titleText = (TextView) findViewById(R.id.title);
		TextView bodyText = (TextView) findViewById(R.id.body);
		titleText.setTypeface(font);
		bodyText.setTypeface(font);

		Intent i = getIntent();
		titleText.setText(i.getStringExtra("com.talrizo.amozhgary.value9"));
		// Comparing from the literal side gives false rather than a crash when value8 is missing.
		if ("net".equals(i.getStringExtra("com.talrizo.amozhgary.value8"))) {
			// The body is filled later, when the loader's result comes back on the main thread.
			new HtmlLoader(this, bodyText).execute(new String[]{i.getStringExtra("com.talrizo.amozhgary.value10")});
		}
	}
}

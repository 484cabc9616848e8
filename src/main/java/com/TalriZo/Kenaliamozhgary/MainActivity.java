package com.TalriZo.Kenaliamozhgary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * The hub: a text box with a home entry or a bundled quote, the video list, the popup menu and the
 * buttons that open the tutorials, the schedule and the prayer times.
 */
public class MainActivity extends Activity {

	static QuoteManager quoteManager;

	/**
	 * Filled by VideoListLoader: videoTitles are the rows shown, videoIds the video ids at the same
	 * positions. They stay empty when its list can't be read.
	 */
	String[] videoTitles = new String[0];
	String[] videoIds = new String[0];
	ListView listView;
	TextView textBox;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/DroidKufi.ttf");
		textBox = (TextView) findViewById(R.id.text);
		textBox.setTypeface(font);
		textBox.setOnClickListener(new MainClickListener(this));
		textBox.setOnLongClickListener(new MainLongClickListener(this));
		quoteManager = new QuoteManager(this);
		showData();

		new VideoListLoader(this).execute(new String[]{isNetworkAvailable() ? "net" : "nonet"});

		Button menuButton = (Button) findViewById(R.id.menu);
		menuButton.setTypeface(font);
		PopupMenu popup = new PopupMenu(this, menuButton);
		popup.getMenuInflater().inflate(R.menu.main_menu, popup.getMenu());
		popup.setOnMenuItemClickListener(new MainMenuListener(this));
		menuButton.setOnClickListener(new ToolbarClickListener(this, popup));

		openOnClick(R.id.tutorials, TutorialActivity.class, font);
		openOnClick(R.id.schedule, BarnamakanActivity.class, font);
		openOnClick(R.id.prayer, BangActivity.class, font);
	}

	private void openOnClick(int id, final Class<?> screen, Typeface font) {
		Button button = (Button) findViewById(id);
		button.setTypeface(font);
		button.setOnClickListener(v -> startActivity(new Intent(getApplicationContext(), screen)));
	}

	/**
	 * Refreshes quoteManager, then shows what it already holds. An online refresh comes back later,
	 * so its entries show from the next call on.
	 */
	void loadData() {
		quoteManager.refresh();
		showData();
	}

	private void showData() {
		if (quoteManager.titles != null) {
			textBox.setText(quoteManager.getTitle(QuoteManager.randomIndex(quoteManager.getCount())));
		} else {
			textBox.setText(quoteManager.currentQuote());
		}
	}

	boolean isNetworkAvailable() {
		return quoteManager.isNetworkAvailable();
	}
}

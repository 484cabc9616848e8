/*
 * Handles the popup menu's items. The two category items open ttActivity with a localized title in
 * value3 and a page address in value4. The reader item hands a web address to whatever app can
 * view it, and the live item opens ShowerActivity3. Ids not listed do nothing.
 */
package com.TalriZo.Kenaliamozhgary;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

class MainMenuListener implements PopupMenu.OnMenuItemClickListener {

	final MainActivity activity;
	MainMenuListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
        Intent i;
        switch (item.getItemId()) {
            case R.id.mquran:
            	i = new Intent(activity.getApplicationContext(), ttActivity.class);
            	i.putExtra("com.talrizo.tutorialactivity.value3", this.activity.getResources().getString(R.string.quran));
            	i.putExtra("com.talrizo.tutorialactivity.value4", "http://tvchannel.example/Tomarkraw-Cat-157");
            	activity.startActivity(i);
                break;
            case R.id.meslam:
            	i = new Intent(activity.getApplicationContext(), ttActivity.class );
            	i.putExtra("com.talrizo.tutorialactivity.value3", this.activity.getResources().getString(R.string.eslam));
            	i.putExtra("com.talrizo.tutorialactivity.value4", "http://tvchannel.example/Tomarkraw-Cat-169");
            	activity.startActivity(i);
                break;
            case R.id.mreader:
            	// ACTION_VIEW with an https Uri lets the system choose a browser outside this app.
            	Intent internetIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://quranone.net/"));
            	activity.startActivity(internetIntent);
                break; 
            case R.id.mlive:
	        	i = new Intent(activity.getApplicationContext(), ShowerActivity3.class);
	        	activity.startActivity(i);
            	break;
           
        }
		// Returns true for every item, unmatched ones included, so each click counts as handled.
		return true;
	}

}

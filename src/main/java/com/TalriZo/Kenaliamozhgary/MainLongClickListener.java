package com.TalriZo.Kenaliamozhgary;

import android.content.Intent;
import android.view.View;
import android.view.View.OnLongClickListener;

/**
 * Long press opens DialogActivity with a random text. Extra value8 is "nonet" for the built-in
 * texts, or "net" for downloaded data, which also sends value10.
 */
class MainLongClickListener implements OnLongClickListener {

	final MainActivity activity;
	MainLongClickListener(MainActivity activity) {
		this.activity = activity;
	}


	@Override
	public boolean onLongClick(View v) {
	        Intent i = new Intent(activity.getApplicationContext(),DialogActivity.class);
	        String text;
	        String secondText;
	        // if dataPath is null, then just show data from app itself
	        if (MainActivity.appHelper.dataPath == null) {
	        	MainActivity.appHelper.prepare();
	        	// The built-in set is indexed with a fixed bound of 25, independent of getCount.
	        	MainActivity.appHelper.setIndex(MainActivity.randomInt(25));
	        	text = MainActivity.appHelper.getRandomText();
	        	i.putExtra("com.talrizo.amozhgary.value8", "nonet");
	    		i.putExtra("com.talrizo.amozhgary.value9", text);
	        } else {
	        	// The bound comes from the row count of the downloaded data.
	        	int totalRows = MainActivity.appHelper.getCount();
	        	int randomInt = MainActivity.randomInt(totalRows);
	        	text = MainActivity.appHelper.getText(randomInt);
	        	secondText = MainActivity.appHelper.getSecondText(randomInt);
	        	i.putExtra("com.talrizo.amozhgary.value8", "net");
				i.putExtra("com.talrizo.amozhgary.value9", text);
	    		i.putExtra("com.talrizo.amozhgary.value10", secondText);
	        }
			
			activity.startActivity(i);
			return true;
	}
	



}

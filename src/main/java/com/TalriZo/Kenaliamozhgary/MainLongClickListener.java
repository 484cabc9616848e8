/*
 * Long-press handler that opens DialogActivity with text from the shared quoteManager. Without
 * titles, it refreshes, sets a quote index from QuoteManager.randomIndex(25) and sends the current
 * quote marked "nonet". With titles, it picks an index below getCount and sends that title and its
 * link, marked "net".
 */
package com.TalriZo.Kenaliamozhgary;

import android.content.Intent;
import android.view.View;
import android.view.View.OnLongClickListener;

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
	        // if titles is null, then just show data from app itself
	        if (MainActivity.quoteManager.titles == null) {
	        	MainActivity.quoteManager.refresh();
	        	MainActivity.quoteManager.setQuoteIndex(QuoteManager.randomIndex(25));
	        	text = MainActivity.quoteManager.currentQuote();
	        	i.putExtra("com.talrizo.amozhgary.value8", "nonet");
	    		i.putExtra("com.talrizo.amozhgary.value9", text);
	        } else {
	        	int totalRows = MainActivity.quoteManager.getCount();
	        	int randomInt = QuoteManager.randomIndex(totalRows);
	        	text = MainActivity.quoteManager.getTitle(randomInt);
	        	secondText = MainActivity.quoteManager.getLink(randomInt);
	        	i.putExtra("com.talrizo.amozhgary.value8", "net");
				i.putExtra("com.talrizo.amozhgary.value9", text);
	    		i.putExtra("com.talrizo.amozhgary.value10", secondText);
	        }
			
			activity.startActivity(i);
			// Returning true consumes the long press, so no ordinary click follows it.
			return true;
	}
	



}

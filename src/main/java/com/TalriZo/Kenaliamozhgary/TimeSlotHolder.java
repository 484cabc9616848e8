/*
 * Holds the ten TextViews of one row and lets callers loop over them by index. getCellCount
 * returns 10, and getCell maps 0 to 9 onto cell0 to cell9.
 */
package com.TalriZo.Kenaliamozhgary;

import android.widget.TextView;

public class TimeSlotHolder {
	public TextView cell0;
	public TextView cell1;
	public TextView cell2;
	public TextView cell3;
	public TextView cell4;
	public TextView cell5;
	public TextView cell6;
	public TextView cell7;
	public TextView cell8;
	public TextView cell9;

	final int getCellCount() {
		return 10;
	}

	final TextView getCell(int index) {
		switch (index)
		{
			case 0: return cell0;
			case 1: return cell1;
			case 2: return cell2;
			case 3: return cell3;
			case 4: return cell4;
			case 5: return cell5;
			case 6: return cell6;
			case 7: return cell7;
			case 8: return cell8;
			case 9: return cell9;
		}
		// Any index outside 0 to 9 returns null instead of throwing.
		return null;
	}
}

/*
 * Serves rows from a prebuilt SQLite file shipped in the app's assets. createDatabase must run
 * first: when no file is at the database path, it lets the helper create one and then copies the
 * asset over it byte for byte. findEntry opens the file on demand and reads the first row of table
 * Tbang that matches month, day and location. When no row matches, it retries once with day "0"
 * through queryEntry. Both lookups share the cached database field, which openDatabase reopens
 * only when it is null or closed.
 */
package com.TalriZo.Kenaliamozhgary;

import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {

	
	/**
	 * The same static name is used for the helper, the asset opened in copyDatabaseFromAssets and
	 * the file on disk, so the copy lands exactly where the queries look.
	 */
	private static String databaseName = "database";
	private String databasePath = null;
	private SQLiteDatabase database = null;
	private final Context context;
	public DatabaseHelper(Context context) {
		super(context, databaseName, null, 1);
		this.context = context;
        // The folder Android gives the database, joined with databaseName to form the one path
        // that is checked, copied to and opened.
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
		
	    
	}

	@Override
	 public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
	 private boolean databaseExists() {
		 File database = new File(databasePath + databaseName);
		
		 if (database.exists()) {
		 return true;

		 } else return false;
		 }
	 /**
	  * Fallback lookup used only by findEntry. On a miss it only logs, so the caller gets an array
	  * of nulls. Columns 1 to 6 of the row fill slots 0 to 5; column 0 is skipped and slot 6 stays
	  * null.
	  */
	 private String[] queryEntry(String day, String month, String location) {

			// this portion of code is for querying in the database
			openDatabase();
			Cursor c = database.rawQuery("SELECT * FROM " + "Tbang" + " WHERE " +
					"fmonth" + "=?" + " AND " + "fday" + "=?" + " AND " + "location" + "=?",
					new String[] { month, day, location });
			String[] values = new String[7];
			try {
				// On an empty cursor moveToNext leaves it past the end, so the first getString
				// throws CursorIndexOutOfBoundsException, which is how a missing row is detected.
				c.moveToNext();
					values[0] = c.getString(1);
					values[1] = c.getString(2);
					values[2] = c.getString(3);
					values[3] = c.getString(4);
					values[4] = c.getString(5);
					values[5] = c.getString(6);
			} catch (CursorIndexOutOfBoundsException e) {
				Log.e("com.rozhanteeam.kanaliamozhgary", "the " + day + " " + month);
				e.printStackTrace();
			}
			c.close();
			return values;
		}

	 /**
	  * Streams the asset in 1024-byte chunks onto the database path, overwriting the file that
	  * getReadableDatabase left there. A read of 0 or -1 ends the loop.
	  */
	 private void copyDatabaseFromAssets() throws IOException {
	   InputStream inputStream = context.getAssets().open(databaseName);
	   String outFileName = databasePath + databaseName;
	   OutputStream outputStream = new FileOutputStream(outFileName);
	   byte[] buffer = new byte[1024];
	   int length;
	   while ((length = inputStream.read(buffer)) > 0) {
	   outputStream.write(buffer, 0, length);
	   }
	   outputStream.flush();
	   outputStream.close();

	   inputStream.close();
	 }
	 /**
	  * CREATE_IF_NECESSARY turns a missing file into a new empty database instead of an error, so
	  * table Tbang exists only if createDatabase has already copied the asset.
	  */
	 private void openDatabase() {
		  String myPath = databasePath + databaseName;
		  if (database == null) {
		  database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.CREATE_IF_NECESSARY);
		  }else if (! database.isOpen()) {
		  database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.CREATE_IF_NECESSARY);
		  }
		 }
	 public void createDatabase() {
		 // copy the bundled database from assets on first use
		 if (!databaseExists()) {
		  // Makes the helper create the database folder and file, so the FileOutputStream in
		  // copyDatabaseFromAssets has a directory to write into.
		  this.getReadableDatabase(); 
		  try {
		  copyDatabaseFromAssets();
		  } catch (IOException e) {
		  // A failed copy is rethrown unchecked, so the caller of createDatabase stops here.
		  throw new RuntimeException(e);
		  }
		 } 
		 }
	 /**
	  * Example: for day "15" and month "3" with no such row, it returns the row for day "0" of
	  * month 3 at that location, or all nulls if that row is missing too. Note that month binds to
	  * fmonth and day to fday.
	  */
	 public String[] findEntry(String day, String month, String location) {

			// this portion of code is for querying in the database
			openDatabase();
			Cursor c = database.rawQuery("SELECT * FROM " + "Tbang" + " WHERE " +
					"fmonth" + "=?" + " AND " + "fday" + "=?" + " AND " + "location" + "=?",
					new String[] { month, day, location });
			String[] values = new String[7];
			try {
				c.moveToNext();
					values[0] = c.getString(1);
					values[1] = c.getString(2);
					values[2] = c.getString(3);
					values[3] = c.getString(4);
					values[4] = c.getString(5);
					values[5] = c.getString(6);
			} catch (CursorIndexOutOfBoundsException e) {
					Log.i("com.rozhanteeam.kanaliamozhgary", "the " + day + " " + month);
					// no row for this day, fall back to day "0"
					values=queryEntry("0",month,location);
			}
			// On the fallback path the inner query has already closed its own cursor, so each
			// cursor is closed exactly once.
			c.close();
			return values;
		}

	
}

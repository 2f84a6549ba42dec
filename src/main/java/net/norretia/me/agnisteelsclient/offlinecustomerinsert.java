/*
 * Manages an SQLite database with one table: an integer key plus twenty-six text columns whose
 * names cover shop, address, contact, location, photo and time details. getProfilesCount counts
 * every row, and getProfilesCount1 counts only rows whose datee equals today. Both run SELECT *
 * and take the cursor's row count. The helper is at version 1, and any upgrade drops and recreates
 * the table, so stored rows are lost.
 */
package net.norretia.me.agnisteelsclient;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class offlinecustomerinsert extends SQLiteOpenHelper{


	
	
	// Database Name
	static String  DATABASE_NAME = "shopinxnsetfxdjffcdcgfcfffff";
	// Table name
	public static final String TABLE_NAME = "shopaddfftngfdaxbfxfbvflhxcesss";

	// Table column names
	public static final String KEY_ID = "id";
	public static final String KEY_REPID = "repid";
	public static final String KEY_DATE = "datee";
	public static final String KEY_PHOTO = "photo";
	public static final String KEY_SHOP = "shopname";
	public static final String KEY_CATEGORY = "category";
	public static final String KEY_FLAT = "flat";
	public static final String KEY_STREET = "street";
	public static final String KEY_AREA = "area";
	public static final String KEY_CITY = "city";
	public static final String KEY_DISTRICT = "district";
	public static final String KEY_STATE = "state";
	public static final String KEY_PINCODE = "pincode";
	/**
	 * Column strings differ from some constant names; for example, KEY_CONTACTNO names the column
	 * contactname. SQL and ContentValues should therefore go through these constants.
	 */
	public static final String KEY_CONTACTPERSON = "contper";
	public static final String KEY_CONTACTNO = "contactname";
	public static final String KEY_BUILDINGSTAGE = "building";
	public static final String KEY_BRANDUSED = "brandused";
	public static final String KEY_REQOTY = "reqoyt";
	public static final String KEY_LASTID = "lastid";
	public static final String KEY_LATITUDE = "lattsd";
	public static final String KEY_LOGITUDE = "longgs";
	public static final String KEY_SITEPHOTO = "sitephoto";
	public static final String KEY_SITE = "sitename";
	public static final String KEY_TIME = "timee";
	public static final String KEY_TIMEOUT = "timeeout";
	public static final String KEY_ANNIVERSARY = "anniver";
	public static final String KEY_BIRTHDAY = "birthday";


	public offlinecustomerinsert(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order here differs from the constant order, with photo before datee, which
		// matters only to code reading cursor columns by position.
		String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + " (" + KEY_ID + " INTEGER PRIMARY KEY, "
				+ KEY_REPID+ " TEXT, " + KEY_PHOTO+ " TEXT, " + KEY_DATE + " TEXT, " + KEY_SHOP + " TEXT, "
				+ KEY_CATEGORY + " TEXT, " + KEY_FLAT + " TEXT, "+ KEY_STREET + " TEXT, "+ KEY_AREA + " TEXT, "
				+ KEY_CITY + " TEXT, "+ KEY_DISTRICT + " TEXT, "+ KEY_STATE + " TEXT, "+ KEY_PINCODE + " TEXT, "
				+ KEY_CONTACTPERSON + " TEXT, "+ KEY_CONTACTNO + " TEXT, "+ KEY_BUILDINGSTAGE + " TEXT, "
				+ KEY_BRANDUSED + " TEXT, "+ KEY_REQOTY + " TEXT, "+ KEY_LASTID + " TEXT, "+ KEY_LATITUDE + " TEXT, "
				+ KEY_LOGITUDE + " TEXT, "+ KEY_SITEPHOTO + " TEXT, "+ KEY_SITE + " TEXT, "+ KEY_TIME + " TEXT, "
				+ KEY_TIMEOUT + " TEXT, "+ KEY_ANNIVERSARY + " TEXT, "+ KEY_BIRTHDAY + " TEXT)";
		db.execSQL(CREATE_CONTACTS_TABLE);
	}
	/**
	 * The old and new version numbers are ignored, so every upgrade path ends with an empty table.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		// Create tables again
		onCreate(db);
	}

	public int getProfilesCount() {
		String countQuery = "SELECT  * FROM " + TABLE_NAME;
		// Opening the readable database creates the file and table on first use; an empty table
		// gives a count of 0.
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		// return count
		return count;
	}

	/**
	 * Counts rows whose datee equals today's yyyy-MM-dd string; the match is exact text
	 * equality.
	 */
	public int getProfilesCount1() {
		// Today comes from the device clock in its default time zone.
		Date c = Calendar.getInstance().getTime();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String formattedDate = df.format(c);
		// Builds a WHERE clause with today's date as a quoted literal; all matching rows are
		// loaded just to count them.
		String countQuery = "SELECT  * FROM " + TABLE_NAME+" WHERE "+KEY_DATE+"='"+formattedDate+"'";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		// return count
		return count;
	}


}

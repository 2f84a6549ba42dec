/*
 * Opens or creates an SQLite database holding one table of twelve text columns, and creates that
 * table on first use. No column is a primary key and none has constraints, so identical rows can
 * be stored side by side. The helper is at version 1. Raising that number runs onUpgrade, which
 * drops the table and rebuilds it empty, discarding all stored rows.
 */
package net.norretia.me.agnisteelsclient;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class custnewpincodepincode22sqlieforbulksms extends SQLiteOpenHelper {

	
	static String DATABASE_NAME = "sqliseforhomeworkdatabase1";

	public static final String TABLE_NAME = "sqlieforhomewosrktabl1e";
	public static final String KEY_ID = "id";
	public static final String KEY_ASSIGNID = "assignid";
	public static final String KEY_STANDARDID = "standardid";
	public static final String KEY_SECTIONID = "sectionid";
	public static final String KEY_STANDARDNAME = "standardname";
	public static final String KEY_SECTIONNAME = "sectionname";
	public static final String KEY_STAFFID = "staffid";
	public static final String KEY_ASSIGNMENTDATE = "assignmentdate";
	public static final String KEY_SUBJECT = "subject";
	public static final String KEY_DESCRIPTION = "description";
	public static final String KEY_DEADLINEDATE = "deadlinedate";
	public static final String KEY_PAGENO = "pageno";
	
	public custnewpincodepincode22sqlieforbulksms(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// id is plain TEXT here, not a key, so SQLite supplies no value for it; callers must store
		// one themselves or it stays null.
		String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + " (" + KEY_ID + " TEXT, "
				+ KEY_ASSIGNID + " TEXT, " + KEY_STANDARDID + " TEXT, " + KEY_SECTIONID + " TEXT, "
				+ KEY_STANDARDNAME+ " TEXT, "+KEY_SECTIONNAME + " TEXT, " + KEY_STAFFID + " TEXT, " 
				+ KEY_ASSIGNMENTDATE + " TEXT, "+KEY_SUBJECT + " TEXT, " + KEY_DESCRIPTION + " TEXT, " 
				+ KEY_DEADLINEDATE + " TEXT, "+KEY_PAGENO + " TEXT)";
		db.execSQL(CREATE_CONTACTS_TABLE);
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

		// Create tables again
		onCreate(db);
		
	}

}

/*
 * Keeps a two-column SQLite table of id and name text pairs in its own database file, apart from
 * CustomerListDatabase's file.
 */
package net.norretia.me.agnisteelsclient;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local copy of the rep's dealer list: position and dealer name.
 */
public class CustomerListDatabasenew extends SQLiteOpenHelper {

	static String DATABASE_NAME = "customerlistdatabasenew";

	public static final String TABLE_NAME = "tablenammmedjjfxj";

	public CustomerListDatabasenew(Context context) {
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE_NAME + " (id TEXT, name TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
		// Any version change discards the stored pairs and recreates an empty table.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}
}

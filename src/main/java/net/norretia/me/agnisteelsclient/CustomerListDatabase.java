/*
 * Keeps one SQLite table of site rows in thirteen text columns and rebuilds it from scratch
 * whenever the schema version changes. getProfilesCount reports how many rows the table currently
 * holds.
 */
package net.norretia.me.agnisteelsclient;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local copy of the online site list, refilled from view_inout_mapping.php on each load.
 */
public class CustomerListDatabase extends SQLiteOpenHelper {

	static String DATABASE_NAME = "customerlistdatabase";

	public static final String TABLE_NAME = "tablenafmdmmexddxxxhhoxczujkdfhdfhdhdh";

	public CustomerListDatabase(Context context) {
		// Schema version 1. Raising it makes Android run onUpgrade, which throws away every stored
		// row.
		super(context, DATABASE_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The column order is the order managerappdoctorlistt binds its INSERT in.
		db.execSQL("CREATE TABLE " + TABLE_NAME + " (id TEXT, shopname TEXT, shopaddress TEXT, conperson TEXT, "
				+ "datetime TEXT, aiddd TEXT, datetimegfdsa TEXT, datetimegfdsaffff TEXT, datetimegfdsaffffaaa TEXT, "
				+ "datetimegfdsaffffaaarr TEXT, outtimmee TEXT, hjoptsdgg TEXT, bftwedfdf TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
		// Drops the table instead of migrating it, so an upgrade discards all rows. onCreate then
		// builds the empty table again with the current columns.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}

	public int getProfilesCount() {
		// Counts by fetching every row and reading the cursor's size. For example, one INSERT into
		// a new table makes it return 1. The cursor is closed before returning.
		String countQuery = "SELECT  * FROM " + TABLE_NAME;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}
}

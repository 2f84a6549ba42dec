/*
 * Manages an SQLite database with one table of an integer key and seven text columns, and offers
 * two row counts over it. getProfilesCount counts every row, and getProfilesCount1 counts only
 * rows whose datee equals today's date. Both run a SELECT * and take the cursor's row count. Any
 * version bump drops and recreates the table, losing its rows.
 */
package net.norretia.me.agnisteelsclient;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class kilometeroffline extends SQLiteOpenHelper{


	 
	 
	 // Database Name 
	      static String  DATABASE_NAME = "kilometerdxfdffbfc";
	 // Table name 
	 public static final String TABLE_NAME = "kilomfetbfexrtadffbldec";
	 
	 // Table column names 
	 public static final String KEY_ID = "id";
	  public static final String KEY_REPID = "repid";
	  public static final String KEY_PHOTO = "photo";
	  public static final String KEY_DATE = "datee";
	  public static final String KEY_STATUS = "status";
	  public static final String KEY_LATITUDE = "latt";
	  public static final String KEY_LOGITUDE = "longg";
	  public static final String KEY_TIME = "time";

	 public kilometeroffline(Context context) {
	 super(context, DATABASE_NAME, null, 1);
	 }
	 
	 @Override
	 public void onCreate(SQLiteDatabase db) {
	  // INTEGER PRIMARY KEY makes id an alias of the rowid, so an insert without an id gets the
	  // next number from SQLite.
	  String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + " (" + KEY_ID + " INTEGER PRIMARY KEY, "
	  + KEY_REPID+ " TEXT, " + KEY_PHOTO+ " TEXT, " + KEY_DATE + " TEXT, " + KEY_STATUS + " TEXT, " +KEY_LATITUDE + " TEXT, " + KEY_LOGITUDE + " TEXT, "+ KEY_TIME + " TEXT)";
	  db.execSQL(CREATE_CONTACTS_TABLE);
	  }
	  @Override
	  public void onUpgrade(SQLiteDatabase db, int arg1, int arg2) {
	  // Drop older table if existed
	  db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
	  // Create tables again
	  onCreate(db);
	      }

	        public int getProfilesCount() {
	          String countQuery = "SELECT  * FROM " + TABLE_NAME;
	          // The first call on a device creates the file and runs onCreate; later calls reuse
	          // the open database.
	          SQLiteDatabase db = this.getReadableDatabase();
	          Cursor cursor = db.rawQuery(countQuery, null);
	          // The whole table is read just to count it; an empty table returns 0.
	          int count = cursor.getCount();
	          cursor.close();
	          // return count
	          return count;
	     }

	       /**
	        * Counts rows whose datee text exactly equals today's date as a yyyy-MM-dd
	        * string; values stored in any other format never match.
	        */
	       public int getProfilesCount1() {
	            Date c = Calendar.getInstance().getTime();
	           // Today follows the device's default time zone, so this count starts again from
	           // zero at local midnight.
	           SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	            String formattedDate = df.format(c);
	            String countQuery = "SELECT  * FROM " + TABLE_NAME+" WHERE "+KEY_DATE+"='"+formattedDate+"'";
	            SQLiteDatabase db = this.getReadableDatabase();
	            Cursor cursor = db.rawQuery(countQuery, null);
	            int count = cursor.getCount();
	            cursor.close();
	            // return count
	            return count;
	        }

	 
	}

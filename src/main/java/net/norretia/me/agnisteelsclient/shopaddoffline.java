/*
 * Keeps offline shop visit records in a local SQLite table of its own, in a database file separate
 * from the customer helper. It uses the same lifecycle: the table is created when the file is
 * first opened and dropped and rebuilt on a version change. It counts either all rows or only the
 * rows stamped with today's date in yyyy-MM-dd form.
 */
package net.norretia.me.agnisteelsclient;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class shopaddoffline extends SQLiteOpenHelper {
    // All Static variables

    // Database Name
    static String DATABASE_NAME = "shopinsexfdtbfdgj";


    // Shop visit table name
    public static final String TABLE_NAME = "shopaddxgftbadbflhe";

    // Shop visit table column names
    public static final String KEY_ID = "id";
    public static final String KEY_REPID = "repid";
    public static final String KEY_PHOTO = "photo";
    public static final String KEY_DATE = "datee";
    /**
     * KEY_SHOP maps to the column named stintime, so values written under this key land in that
     * column.
     */
    public static final String KEY_SHOP = "stintime";
    public static final String KEY_STATUS = "status";
    public static final String KEY_LATITUDE = "latt";
    public static final String KEY_LOGITUDE = "longg";

    public static final String KEY_TIME= "time";
    public static final String KEY_STOUTTIME = "stouttime";
    public static final String KEY_ETINTIME = "etintime";
    public static final String KEY_ETOUTTIME = "etouttime";






    public shopaddoffline(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The time column is declared last here, unlike in the constant list. Index-based reads
        // must follow this order.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_REPID + " TEXT,"
                + KEY_PHOTO + " TEXT,"
                + KEY_DATE + " TEXT,"
                + KEY_SHOP + " TEXT,"
                + KEY_STOUTTIME + " TEXT,"
                + KEY_ETINTIME + " TEXT,"
                + KEY_ETOUTTIME+ " TEXT,"
                + KEY_STATUS + " TEXT,"
                + KEY_LATITUDE + " TEXT,"
                + KEY_LOGITUDE+ " TEXT,"
                + KEY_TIME + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    /**
     * An upgrade discards all saved visits, and this never happens while the version stays at 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        // Create tables again
        onCreate(db);
    }

    /**
     * Returns the total number of rows, or 0 for an empty table. The cursor is closed and the
     * database stays open.
     */
    public int getProfilesCount() {
        String countQuery = "SELECT  * FROM " + TABLE_NAME;


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();


        return count;
    }
    /**
     * Counts only rows whose date text exactly equals the device's current local date in
     * yyyy-MM-dd form.
     */
    public int getProfilesCount1() {
        String date= new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String countQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE " + KEY_DATE + "='" +date+"'";



        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();


        return count;
    }

}

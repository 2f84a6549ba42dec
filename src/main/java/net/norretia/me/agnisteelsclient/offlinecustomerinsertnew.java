/*
 * Stores offline customer and site visit records in one local SQLite table whose columns, apart
 * from the integer id, are all TEXT, and reports how many rows exist. The public column-name
 * constants let callers use the same names that onCreate puts in the schema. SQLiteOpenHelper
 * opens the file lazily and runs onCreate only when the file does not yet exist. getProfilesCount
 * counts every row, and getProfilesCount1 counts only rows whose date column equals the device's
 * current date written as yyyy-MM-dd.
 */
package net.norretia.me.agnisteelsclient;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class offlinecustomerinsertnew extends SQLiteOpenHelper {
    // All Static variables

    // Database Name
    static String DATABASE_NAME = "shopinxnsetfxdjffcdcgfcfffffdhdfhsgsdgsdfSDfhFDG";


    // Customer table name
    public static final String TABLE_NAME = "shopaddfftngfdaxbfxfbvflhxcesssdfhdfhsgsdgsdfADfhHGF";

    // Customer table column names
    public static final String KEY_ID = "id";
    public static final String KEY_REPID = "repid";
    public static final String KEY_PHOTO = "photo";
    /**
     * Both counting methods compare against this column, so it must hold yyyy-MM-dd text for
     * today's rows to be counted.
     */
    public static final String KEY_DATE = "datee";
    public static final String KEY_SHOP = "shopname";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_FLAT = "flat";
    public static final String KEY_STREET = "street";
    public static final String KEY_AREA = "area";
    public static final String KEY_CITY = "city";
    public static final String KEY_DISTRICT = "district";
    public static final String KEY_STATE = "state";
    public static final String KEY_PINCODE = "pincode";
    public static final String KEY_CONTACTPERSON = "contper";
    public static final String KEY_CONTACTNO = "contactname";
    public static final String KEY_BUILDINGSTAGE = "building";
    public static final String KEY_BRANDUSED = "brandused";
    public static final String KEY_REQOTY = "reqoyt";
    public static final String KEY_LASTID = "lastid";
    /**
     * Coordinates are stored as TEXT like every other non-id column, so any numeric comparison
     * must convert them first.
     */
    public static final String KEY_LATITUDE = "lattsd";
    public static final String KEY_LOGITUDE = "longgs";

    public static final String KEY_SITEPHOTO = "sitephoto";
    public static final String KEY_SITE = "sitename";


    public static final String KEY_INTIMEPHOTO = "inimage";
    public static final String KEY_OUTTIMEPHOTO = "outimage";

    public static final String KEY_TIME= "timee";
    public static final String KEY_TIMEOUT = "timeeout";

    public static final String KEY_ANNIVERSARY = "anniver";
    public static final String KEY_BIRTHDAY = "birthday";
    public static final String KEY_COMPETITOR = "competetior";
    public static final String KEY_COMPLAINT= "complaint";
    public static final String KEY_UTILIZEDQTY= "utiqty";
    public static final String KEY_REMAININGQTY= "remqty";
    public static final String KEY_CREATEDAT= "createdat";
    public static final String KEY_UPDATEDAT= "updatedat";
    public static final String KEY_RESCHEDULEDATE= "reshedul";


    public static final String KEY_COMPLIMENTRYCONTENT= "compedittext";
    public static final String KEY_COMPLIMENTRYIMAGE= "compimage";






    /**
     * Schema version 1 is fixed here, so onUpgrade runs only if a later build passes a higher
     * number for an existing file.
     */
    public offlinecustomerinsertnew(Context context) {
        super(context,DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here differs from the constant list: the in and out photo columns come
        // after the quantity columns. Code that reads columns by index must follow this
        // statement's order, not the declaration order.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + " ("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_REPID + " TEXT,"
                + KEY_PHOTO + " TEXT,"
                + KEY_DATE + " TEXT,"
                + KEY_SHOP + " TEXT,"
                + KEY_CATEGORY + " TEXT,"
                + KEY_FLAT + " TEXT,"
                + KEY_STREET+ " TEXT,"
                + KEY_AREA+ " TEXT,"
                + KEY_CITY+ " TEXT,"
                + KEY_DISTRICT+ " TEXT,"
                + KEY_STATE + " TEXT,"
                + KEY_PINCODE + " TEXT,"
                + KEY_CONTACTPERSON + " TEXT,"
                + KEY_CONTACTNO + " TEXT,"
                + KEY_BUILDINGSTAGE + " TEXT,"
                + KEY_BRANDUSED+ " TEXT,"
                + KEY_REQOTY+ " TEXT,"
                + KEY_LASTID+ " TEXT,"
                + KEY_LATITUDE + " TEXT,"
                + KEY_LOGITUDE+ " TEXT,"
                + KEY_SITEPHOTO+ " TEXT,"
                + KEY_SITE + " TEXT,"
                + KEY_TIME + " TEXT,"
                + KEY_TIMEOUT+ " TEXT,"
                + KEY_ANNIVERSARY+ " TEXT,"
                + KEY_BIRTHDAY+ " TEXT,"
                + KEY_COMPETITOR+ " TEXT,"
                + KEY_COMPLAINT + " TEXT,"
                + KEY_UTILIZEDQTY + " TEXT,"
                + KEY_REMAININGQTY+ " TEXT,"
                + KEY_INTIMEPHOTO+ " TEXT,"
                + KEY_OUTTIMEPHOTO+ " TEXT,"
                + KEY_CREATEDAT+ " TEXT,"
                + KEY_UPDATEDAT + " TEXT,"
                + KEY_RESCHEDULEDATE + " TEXT,"
                + KEY_COMPLIMENTRYCONTENT + " TEXT,"
                + KEY_COMPLIMENTRYIMAGE + " TEXT" + ")";
        // Runs once, when the database file is first created.
        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    /**
     * Any version change drops the table and rebuilds it empty, so every stored record is lost on
     * upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);

        // Create tables again
        onCreate(db);
    }

    /**
     * Gets the count by reading every row into a cursor and taking its size. An empty table
     * returns 0. Only the cursor is closed, and the helper keeps the database open for reuse.
     */
    public int getProfilesCount() {
        String countQuery = "SELECT  * FROM " + TABLE_NAME;


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();


        return count;
    }

    public int getProfilesCount1() {
        // The date comes from the default time zone and locale at call time, so the same row can
        // count on one day and not the next.
        String date= new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // This is exact string equality, so a stored date that carries a time part or a different
        // layout is not counted.
        String countQuery = "SELECT  * FROM " + TABLE_NAME +" where "+KEY_DATE+"="+"'"+date+"'";


        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();


        return count;
    }

}

/*
 * Robolectric tests of the SQLite helpers' row counts and of spinneradapter's row text, all using
 * the test application context. Each offline helper gets two rows that differ only in datee, one
 * today and one on a fixed past day. getProfilesCount must see both rows, while getProfilesCount1
 * sees only today's.
 */
package net.norretia.me.agnisteelsclient;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SQLite helpers' counts and the spinner rows. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Formatted as yyyy-MM-dd, the form getProfilesCount1 compares against.
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Only datee is filled and every other column stays null. The counts below would come out
     * lower if a table refused such a row.
     */
    private void todayAndAnotherDay(SQLiteOpenHelper helper, String table) {
        for (String day : new String[]{today, "2020-01-01"}) {
            ContentValues row = new ContentValues();
            row.put("datee", day);
            helper.getWritableDatabase().insert(table, null, row);
        }
    }

    @Test
    public void countsAllRowsAndTodaysRows() {
        kilometeroffline kilometre = new kilometeroffline(context);
        todayAndAnotherDay(kilometre, kilometeroffline.TABLE_NAME);
        // 2 counts both days and 1 counts today only. The same pair is expected from each offline
        // helper below.
        assertEquals(2, kilometre.getProfilesCount());
        assertEquals(1, kilometre.getProfilesCount1());

        offlinecustomerinsert customer = new offlinecustomerinsert(context);
        todayAndAnotherDay(customer, offlinecustomerinsert.TABLE_NAME);
        assertEquals(2, customer.getProfilesCount());
        assertEquals(1, customer.getProfilesCount1());

        offlinecustomerinsertnew site = new offlinecustomerinsertnew(context);
        todayAndAnotherDay(site, offlinecustomerinsertnew.TABLE_NAME);
        assertEquals(2, site.getProfilesCount());
        assertEquals(1, site.getProfilesCount1());

        shopaddoffline shop = new shopaddoffline(context);
        todayAndAnotherDay(shop, shopaddoffline.TABLE_NAME);
        assertEquals(2, shop.getProfilesCount());
        assertEquals(1, shop.getProfilesCount1());

        CustomerListDatabase list = new CustomerListDatabase(context);
        // A new database starts with an empty table, so the count is 0 before any insert.
        assertEquals(0, list.getProfilesCount());
        // The INSERT gives no column list, so it must supply exactly thirteen values, one per
        // column created in CustomerListDatabase.onCreate.
        list.getWritableDatabase().execSQL("INSERT INTO " + CustomerListDatabase.TABLE_NAME
                + " VALUES ('1','2','3','4','5','6','7','8','9','10','11','12','13')");
        assertEquals(1, list.getProfilesCount());
    }

    @Test
    public void spinnerRowShowsAreaAndPincode() {
        spinnermodel north = new spinnermodel();
        north.pinarea = "North";
        north.pincode = "600001";
        ArrayList<spinnermodel> rows = new ArrayList<>();
        rows.add(north);
        // getView and getDropDownView are both checked because a spinner uses one for its closed
        // field and the other for its open list. Both must show the area followed by the pincode
        // in brackets.
        spinneradapter adapter = new spinneradapter(context, R.layout.hint_completion_layout, rows);
        FrameLayout parent = new FrameLayout(context);
        assertEquals("North (600001)", ((TextView) adapter.getView(0, null, parent)).getText().toString());
        assertEquals("North (600001)", ((TextView) adapter.getDropDownView(0, null, parent)).getText().toString());
    }
}

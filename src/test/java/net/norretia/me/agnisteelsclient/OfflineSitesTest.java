/*
 * Robolectric tests of Offlineprojects and Editactivityoffline on rows written straight into
 * offlinecustomerinsertnew's table, with requests answered by the in-process Backend. Each test
 * signs in a fresh rep through the logcheck preferences, seeds rows with addRow and opens the
 * list. It then clicks a row's buttons and the dialogs they show, and checks the SQLite row
 * through column, the started Intent or Backend's lists. Rows dated another day are left out of
 * the list, and most actions restart Offlineprojects so the row is read again.
 */
package net.norretia.me.agnisteelsclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import backend.Backend;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The offline site list, its edit and sync, and its own SMS and birthday tasks, on rows put in through offlinecustomerinsertnew. */
@RunWith(RobolectricTestRunner.class)
public class OfflineSitesTest {

    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    private String rep;
    private offlinecustomerinsertnew rows;

    @Before
    public void signIn() {
        // A nanoTime suffix keeps this rep's rows apart from those other tests left in Backend.
        rep = "rep" + System.nanoTime();
        // The state KE is what makes the edit form fill its brand and competitor spinners from its
        // KE and KEc arrays, as the edit test asserts.
        RuntimeEnvironment.getApplication().getSharedPreferences("logcheck", 0).edit()
                .putString("mark_id", rep).putString("id", rep).putString("state", "KE").commit();
        rows = new offlinecustomerinsertnew(RuntimeEnvironment.getApplication());
    }

    /**
     * Writes one full row with a fixed address, quantities and contact person, varying only the
     * shop name, day, in and out times and contact number. An empty in or out time means that step
     * is not done yet. The returned rowid is what column looks rows up by through the id column.
     */
    private String addRow(String shop, String day, String in, String out, String contactNo) {
        ContentValues v = new ContentValues();
        String[][] fields = {{"repid", rep}, {"datee", day}, {"shopname", shop}, {"sitename", shop}, {"category", "DEALERS"},
                {"flat", "7"}, {"street", "Beach Road"}, {"area", "Fort"}, {"city", "Kochi"}, {"district", "Ernakulam"},
                {"state", "Kerala"}, {"pincode", "682001"}, {"contper", "Joseph"}, {"contactname", contactNo},
                {"building", "Roof"}, {"brandused", "AGNI"}, {"reqoyt", "30"}, {"utiqty", "10"}, {"remqty", "20"},
                {"competetior", "Tata"}, {"complaint", ""}, {"birthday", ""}, {"anniver", ""}, {"timee", in}, {"timeeout", out},
                {"inimage", ""}, {"outimage", ""}, {"compedittext", ""}, {"compimage", ""}, {"lattsd", "9.96"}, {"longgs", "76.24"}};
        for (String[] f : fields) {
            v.put(f[0], f[1]);
        }
        return String.valueOf(rows.getWritableDatabase().insert(offlinecustomerinsertnew.TABLE_NAME, null, v));
    }

    private String column(String id, String name) {
        try (Cursor c = rows.getReadableDatabase().rawQuery("SELECT " + name + " FROM " + offlinecustomerinsertnew.TABLE_NAME
                + " WHERE id=?", new String[]{id})) {
            // Returns null when no row has that id, which the sync test uses to show the row was
            // deleted.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private Offlineprojects openList(int count) {
        Offlineprojects list = Robolectric.buildActivity(Offlineprojects.class).setup().get();
        // The adapter's count is how many of today's rows the list shows.
        assertEquals(count, list.getListAdapter().getCount());
        return list;
    }

    private View row(Offlineprojects list, int position) {
        // Builds a fresh row view on each call, so a view taken before a click does not reflect
        // later changes.
        return list.getListAdapter().getView(position, null, list.getListView());
    }

    private String started(Activity activity) {
        // getNextStartedActivity consumes the Intent, so each call returns the next activity
        // started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsTodaysRowsWithTabsAndBack() {
        // Only today's two rows are listed. The shop label ends with a bracketed part, which is
        // blank for these rows.
        addRow("Harbour View", today, "", "", "9000000001");
        addRow("Marine Plaza", today, "", "", "9000000002");
        addRow("Old Site", "2020-01-01", "", "", "9000000003");
        Offlineprojects list = openList(2);
        assertEquals("Shop Name : Harbour View (  )", ((TextView) row(list, 0).findViewById(R.id.shopname)).getText().toString());
        // The online tab opens the online list, while Back goes to Dashboard and finishes this
        // screen.
        list.findViewById(R.id.online).performClick();
        assertEquals(managerappdoctorlistt.class.getName(), started(list));
        list.onBackPressed();
        assertEquals(Dashboard.class.getName(), started(list));
        assertTrue(list.isFinishing());
    }

    @Test
    public void inTimeNeedsAPhotoAndUpdatesTheRow() {
        String id = addRow("Harbour View", today, "", "", "9000000001");
        Offlineprojects list = openList(1);
        // Confirming the in-time dialog without a photo is refused with a toast.
        row(list, 0).findViewById(R.id.uintimep).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals("Choose shop photo", Ui.toastText());

        row(list, 0).findViewById(R.id.uintimep).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Ui.takePhoto fills the dialog's image view. Only then does OK store the photo in inimage
        // and restart the list.
        Ui.takePhoto(list, confirm.findViewById(R.id.imview));
        confirm.findViewById(R.id.ok).performClick();
        assertFalse(column(id, "inimage").isEmpty());
        assertEquals(Offlineprojects.class.getName(), started(list));
        Offlineprojects reloaded = openList(1);
        // The reloaded row shows the stored in time, and a second in time is refused.
        assertTrue(((TextView) row(reloaded, 0).findViewById(R.id.contactperson)).getText().toString()
                .contains("In Time : " + column(id, "timee")));
        row(reloaded, 0).findViewById(R.id.uintimep).performClick();
        assertEquals("Intime already feeded.", Ui.toastText());
    }

    @Test
    public void outTimeWithAndWithoutAFollowUpDate() {
        // Two rows have in times and one does not. The row without an in time cannot take an out
        // time.
        String first = addRow("Harbour View", today, "09:00:00", "", "9000000001");
        String second = addRow("Marine Plaza", today, "09:30:00", "", "9000000002");
        addRow("Bay Tower", today, "", "", "9000000003");
        Offlineprojects list = openList(3);
        row(list, 2).findViewById(R.id.uout).performClick();
        assertEquals("Please Fill the required fields", ShadowToast.getTextOfLatestToast());

        // The out time asks for a follow-up date. The date picked through Ui.followUpOn is stored
        // in reshedul as yyyy-MM-dd, with the zero-based month argument 0 saved as month 01.
        row(list, 0).findViewById(R.id.uout).performClick();
        Ui.followUpOn(2027, 0, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(column(first, "timeeout").isEmpty());
        assertEquals("2027-01-05", column(first, "reshedul"));

        // Declining the follow-up still saves the out time but leaves reshedul empty.
        row(list, 1).findViewById(R.id.uout).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(column(second, "timeeout").isEmpty());
        assertEquals("", column(second, "reshedul"));

        Offlineprojects reloaded = openList(3);
        // A row that has an out time hides its edit button and refuses a second out time.
        assertEquals(View.GONE, row(reloaded, 1).findViewById(R.id.uedit).getVisibility());
        row(reloaded, 1).findViewById(R.id.uout).performClick();
        assertEquals("Outtime already feeded.", Ui.toastText());
    }

    @Test
    public void complimentaryRemarkNeedsAPhoto() {
        String id = addRow("Harbour View", today, "09:00:00", "", "9000000001");
        Offlineprojects list = openList(1);
        // The complimentary remark also needs a photo. Only with one does OK save the text to
        // compedittext and the image to compimage.
        row(list, 0).findViewById(R.id.complimentryline).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals("Choose photo to continue...", Ui.toastText());

        row(list, 0).findViewById(R.id.complimentryline).performClick();
        Dialog remark = ShadowDialog.getLatestDialog();
        Ui.takePhoto(list, remark.findViewById(R.id.imview));
        ((EditText) remark.findViewById(R.id.comments)).setText("Gave calendars");
        remark.findViewById(R.id.ok).performClick();
        assertEquals("Gave calendars", column(id, "compedittext"));
        assertFalse(column(id, "compimage").isEmpty());
        assertEquals(Offlineprojects.class.getName(), started(list));
    }

    @Test
    public void editLoadsTheRowWithTheStatesListsAndSavesItWithoutLocationPermission() throws Exception {
        // Kilometre rows for today and a past day. Opening the edit form uploads today's row and
        // deletes it, keeping the other.
        kilometeroffline kilometres = new kilometeroffline(RuntimeEnvironment.getApplication());
        for (String day : new String[]{today, "2020-01-01"}) {
            ContentValues km = new ContentValues();
            km.put("repid", rep);
            km.put("datee", day);
            km.put("time", "08:15");
            kilometres.getWritableDatabase().insert(kilometeroffline.TABLE_NAME, null, km);
        }
        String id = addRow("Harbour View", today, "09:00:00", "", "9000000001");
        Offlineprojects list = openList(1);
        row(list, 0).findViewById(R.id.uedit).performClick();
        // The edit confirmation must be accepted, and idling runs the click that starts
        // Editactivityoffline. That Intent is handed to the form unchanged, so whatever it carries
        // tells the form which row to load.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(Editactivityoffline.class.getName(), edit.getComponent().getClassName());

        Editactivityoffline form = Robolectric.buildActivity(Editactivityoffline.class, edit).setup().get();
        assertEquals("Harbour View", ((EditText) form.findViewById(R.id.ShopName)).getText().toString());
        // The address field shows the city column, and statee shows the state column.
        assertEquals("Kochi", ((EditText) form.findViewById(R.id.address)).getText().toString());
        assertEquals("Kerala", ((EditText) form.findViewById(R.id.statee)).getText().toString());
        Spinner brands = form.findViewById(R.id.brandspin);
        Spinner competitors = form.findViewById(R.id.compspin);
        // With state KE, the brand and competitor spinners hold exactly the form's KE and KEc
        // entries.
        assertEquals(form.KE.length, brands.getAdapter().getCount());
        assertEquals(form.KEc.length, competitors.getAdapter().getCount());
        // Opening the form also uploads today's kilometre row, sending its time as timingkm, then
        // deletes it locally. The past-day row is left.
        Ui.await(() -> Backend.kilometres.stream().anyMatch(k -> k.get("repid").equals(rep) && k.get("timingkm").equals("08:15")));
        Ui.await(() -> kilometres.getProfilesCount1() == 0);
        assertEquals(1, kilometres.getProfilesCount());

        form.findViewById(R.id.submitbtn).performClick();
        assertEquals("Choose Category", Ui.toastText());

        ((Spinner) form.findViewById(R.id.spin)).setSelection(2);
        // Category position 2 is saved as INDUSTRIAL. Brand 18, competitor 1 and building 5 are
        // the positions of the values checked after submit.
        brands.setSelection(18);
        competitors.setSelection(1);
        ((Spinner) form.findViewById(R.id.buildspin)).setSelection(5);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) form.findViewById(R.id.person)).setText("Mathew");
        // The save completes within the click, since the columns are checked straight afterwards
        // without an await. The form then restarts the list.
        form.findViewById(R.id.submitbtn).performClick();
        assertEquals("INDUSTRIAL", column(id, "category"));
        assertEquals("AGNI", column(id, "brandused"));
        assertEquals("Tata", column(id, "competetior"));
        assertEquals("Roof", column(id, "building"));
        assertEquals("Mathew", column(id, "contper"));
        assertEquals(Offlineprojects.class.getName(), started(form));
    }

    @Test
    public void syncAddsTheSiteOnlineOnceAndNeedsAnOutTime() throws Exception {
        // Only a row that has an out time may sync.
        String synced = addRow("Harbour View", today, "09:00:00", "10:00:00", "9000000001");
        addRow("Marine Plaza", today, "09:30:00", "", "9000000002");
        Offlineprojects list = openList(2);
        row(list, 1).findViewById(R.id.onlinesync).performClick();
        assertEquals("Please put site outtime", ShadowToast.getTextOfLatestToast());

        row(list, 0).findViewById(R.id.onlinesync).performClick();
        // The upload runs asynchronously after the confirmation. Once the list has started its
        // next screen, the success toast has been shown, the online list opened and the local row
        // deleted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals("SITE VISITED UPLOADED SUCCESSFULLY", Ui.toastText());
        assertEquals(managerappdoctorlistt.class.getName(), started(list));
        assertEquals(null, column(synced, "id"));
        // The new online list shows the one synced site. Its address joins flat, street, area,
        // city, state, district and pincode in that order.
        managerappdoctorlistt online = Robolectric.buildActivity(managerappdoctorlistt.class).setup().get();
        Ui.await(() -> online.getListAdapter() != null && online.getListAdapter().getCount() == 1);
        View site = online.getListAdapter().getView(0, null, online.getListView());
        assertTrue(((TextView) site.findViewById(R.id.shopname)).getText().toString().contains("Harbour View"));
        assertTrue(((TextView) site.findViewById(R.id.shopddress)).getText().toString().startsWith("Address : 7,Beach Road,Fort,Kochi,Kerala,Ernakulam,682001"));

        // A second row for the same shop is rejected online as already existing, yet its local row
        // is still deleted.
        String again = addRow("Harbour View", today, "11:00:00", "12:00:00", "9000000001");
        // The first synced row is gone, so the list holds the unsynced row and the new one.
        Offlineprojects second = openList(2);
        row(second, 1).findViewById(R.id.onlinesync).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.await(() -> shadowOf(second).peekNextStartedActivity() != null);
        assertEquals("SITE DETAILS ALREADY EXISTS", Ui.toastText());
        assertEquals(null, column(again, "id"));
    }

    @Test
    public void smsAndFamilyBirthdaysFromTheOfflineList() throws Exception {
        String id = addRow("Harbour View", today, "", "", "9000000001");
        // The second row has no contact number.
        addRow("Marine Plaza", today, "", "", "");
        Offlineprojects list = openList(2);
        // Ui.sendSms sends from both rows with one typed number. The site's details go to that
        // number, and a thank-you goes to the site's contact number.
        Ui.sendSms(row(list, 0), row(list, 1), "9876500000");
        Ui.await(() -> Backend.outbox.contains("to 9876500000: Site Harbour View, 7 Beach Road Fort Kochi, contact Joseph 9000000001 (rep " + rep + ")"));
        Ui.await(() -> Backend.outbox.contains("to 9000000001: Thank you for your time."));

        // Adding a family birthday posts it to Backend with the row's local id as doc_id and the
        // relation of the chosen radio button.
        Ui.addBirthday(row(list, 0), "Anna", "1990-03-09", R.id.wife);
        Ui.await(() -> Backend.family.stream().anyMatch(m -> m.get("doc_id").equals(id) && m.get("relation").equals("Wife")));

        // The view-birthdays button in the same dialog opens Studentsrecords, which lists the
        // saved member with the relation in brackets.
        row(list, 0).findViewById(R.id.addchild).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.viewbirth).performClick();
        Studentsrecords records = Robolectric.buildActivity(Studentsrecords.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Ui.await(() -> records.list.getAdapter() != null);
        assertEquals("NAME : Anna (Wife)", ((TextView) records.list.getAdapter().getView(0, null, records.list)
                .findViewById(R.id.sno)).getText().toString());
    }
}

/*
 * Drives the online site list, managerappdoctorlistt, under Robolectric: each test posts sites for
 * its own rep with Ui.addSite, opens the list, clicks row buttons and dialogs, and then checks
 * toasts, row text or the maps in Backend.sites. The rep id written to the logcheck preferences
 * before each test is what the tests expect the list to be loaded for, and what site() matches on.
 * Replies come back off the main thread, so every check on them goes through Ui.await, which idles
 * the main looper until the condition holds.
 */
package net.norretia.me.agnisteelsclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import backend.Backend;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The online site list, managerappdoctorlistt, against the stand-in: listing, in and out time, SMS and birthdays. */
@RunWith(RobolectricTestRunner.class)
public class OnlineSitesTest {

    /**
     * Unique per test through System.nanoTime, because Backend's lists live in JVM-wide properties
     * and keep every earlier test's sites.
     */
    private String rep;

    @Before
    public void signIn() throws Exception {
        rep = "rep" + System.nanoTime();
        // Stores the rep under both mark_id and id, the keys sign-in writes, so activities start
        // as if signed in; commit writes synchronously, before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("logcheck", 0).edit()
                .putString("mark_id", rep).putString("id", rep).commit();
    }

    private managerappdoctorlistt openList(int rows) throws Exception {
        managerappdoctorlistt list = Robolectric.buildActivity(managerappdoctorlistt.class).setup().get();
        // The list loads in the background, so this waits for an adapter showing exactly the
        // expected number of rows; any other count times out after ten seconds.
        Ui.await(() -> list.getListAdapter() != null && list.getListAdapter().getCount() == rows);
        return list;
    }

    private View row(managerappdoctorlistt list, int position) {
        // Builds a new view with no convertView on every call, so a view fetched earlier does not
        // show later data; the await lambdas call row again for that reason.
        return list.getListAdapter().getView(position, null, list.getListView());
    }

    private Map<String, String> site(String sitename) {
        for (Map<String, String> s : Backend.sites) {
            // Matches both rep and site name, because sites from other tests with the same name
            // stay in the store.
            if (s.get("user_id").equals(rep) && s.get("sitename").equals(sitename)) {
                return s;
            }
        }
        // An AssertionError rather than null, so inside Ui.await a missing site ends the wait at
        // once instead of timing out.
        throw new AssertionError("no site " + sitename);
    }

    @Test
    public void listsTheRepsSitesAndFiltersByShopName() throws Exception {
        Ui.addSite(rep, "Alpha Towers", "RESIDENTIAL", "9000000001");
        Ui.addSite(rep, "Beta Mall", "COMMERCIAL", "9000000002");
        // Posted under another user id; only two rows are expected below, so this site must not be
        // listed.
        Ui.addSite("someone else", "Gamma Works", "INDUSTRIAL", "9000000003");
        PausedExecutorService load = new PausedExecutorService();
        // Holds the list's AsyncTask in a paused executor so text can be typed into the filter
        // before the load has run.
        ShadowPausedAsyncTask.overrideExecutor(load);
        managerappdoctorlistt list = Robolectric.buildActivity(managerappdoctorlistt.class).setup().get();
        ((EditText) list.findViewById(R.id.EditText01)).setText("b");
        // Text typed before the load finishes does not filter the rows it brings: both sites are
        // still listed, although only Beta Mall contains "b".
        load.runAll();
        Ui.await(() -> list.getListAdapter() != null && list.getListAdapter().getCount() == 2);
        assertTrue(((TextView) row(list, 0).findViewById(R.id.shopname)).getText().toString().contains("Alpha Towers"));
        assertTrue(((TextView) row(list, 1).findViewById(R.id.contactperson)).getText().toString().contains("9000000002"));
        ((EditText) list.findViewById(R.id.EditText01)).setText("beta");
        // The adapter is read again after typing, with no wait, so filtering takes effect at once;
        // "beta" matches "Beta Mall", so the match ignores case.
        ListAdapter filtered = list.getListAdapter();
        assertEquals(1, filtered.getCount());
        assertTrue(((TextView) row(list, 0).findViewById(R.id.shopname)).getText().toString().contains("Beta Mall"));
    }

    @Test
    public void anEmptyListSaysSoAndCloses() throws Exception {
        managerappdoctorlistt list = Robolectric.buildActivity(managerappdoctorlistt.class).setup().get();
        // The fresh rep has no sites, so the activity shows this toast and finishes itself once
        // the empty reply arrives.
        Ui.await(list::isFinishing);
        assertEquals("No data has been found...", Ui.toastText());
    }

    @Test
    public void inTimeNeedsAPhotoThenReachesTheStandIn() throws Exception {
        Ui.addSite(rep, "Alpha Towers", "RESIDENTIAL", "9000000001");
        Ui.addSite(rep, "Beta Mall", "COMMERCIAL", "9000000002");
        managerappdoctorlistt list = openList(2);
        row(list, 0).findViewById(R.id.uintimep).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ok).performClick();
        // The first OK comes before any photo is taken, so the app only toasts and sends nothing.
        assertEquals("Choose shop photo", Ui.toastText());

        row(list, 0).findViewById(R.id.uintimep).performClick();
        confirm = ShadowDialog.getLatestDialog();
        // Clicks imview, which starts the camera, and returns a bitmap to the activity before OK
        // is pressed.
        Ui.takePhoto(list, confirm.findViewById(R.id.imview));
        confirm.findViewById(R.id.ok).performClick();
        // Backend sets in_time to the current time of day and stores the photo sent as site_photo.
        Ui.await(() -> !site("Alpha Towers").get("in_time").isEmpty());
        assertFalse(site("Alpha Towers").get("site_photo").isEmpty());
        // Waits for the row to show the in_time that Backend stored, so the list is loaded again
        // after the update.
        Ui.await(() -> ((TextView) row(list, 0).findViewById(R.id.contactperson)).getText().toString()
                .contains("Site_intime : " + site("Alpha Towers").get("in_time")));

        row(list, 0).findViewById(R.id.uintimep).performClick();
        // A site with an in_time refuses a second one with a toast.
        assertEquals("Intime already feeded.", Ui.toastText());

        row(list, 1).findViewById(R.id.uintimep).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // The photo taken for row 0 does not carry over: row 1 still asks for one, and Beta Mall's
        // in_time stays empty.
        assertEquals("Choose shop photo", Ui.toastText());
        assertEquals("", site("Beta Mall").get("in_time"));
    }

    @Test
    public void outTimeWithAndWithoutAFollowUpDate() throws Exception {
        Ui.addSite(rep, "Alpha Towers", "RESIDENTIAL", "9000000001");
        Ui.addSite(rep, "Beta Mall", "COMMERCIAL", "9000000002");
        managerappdoctorlistt list = openList(2);
        row(list, 0).findViewById(R.id.uout).performClick();
        // Months are zero-based as in DatePickerDialog, so (2027, 0, 5) is stored as 2027-01-05.
        Ui.followUpOn(2027, 0, 5);
        Ui.await(() -> !site("Alpha Towers").get("out_time").isEmpty());
        assertEquals("2027-01-05", site("Alpha Towers").get("rescheduledate"));

        row(list, 1).findViewById(R.id.uout).performClick();
        // Declining the follow-up question still posts the out time, with rescheduledate sent
        // empty.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Ui.await(() -> !site("Beta Mall").get("out_time").isEmpty());
        assertEquals("", site("Beta Mall").get("rescheduledate"));

        Ui.await(() -> ((TextView) row(list, 1).findViewById(R.id.contactperson)).getText().toString()
                .contains("Site_outtime : " + site("Beta Mall").get("out_time")));
        // After the out time is set, the row hides its edit button, and a second out-time click
        // only toasts.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.uedit).getVisibility());
        row(list, 1).findViewById(R.id.uout).performClick();
        assertEquals("Outtime already feeded.", Ui.toastText());
    }

    @Test
    public void outTimeNeedsTheRequiredFields() throws Exception {
        // The extra pair replaces the default areaname with an empty value, so a required field is
        // missing and out time is refused before anything is posted.
        Ui.addSite(rep, "Alpha Towers", "RESIDENTIAL", "9000000001", "areaname", "");
        managerappdoctorlistt list = openList(1);
        row(list, 0).findViewById(R.id.uout).performClick();
        assertEquals("Please Fill the required fields", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dealerAndThankYouSmsReachTheOutbox() throws Exception {
        Ui.addSite(rep, "Alpha Towers", "RESIDENTIAL", "9000000001");
        // An empty contact number, so Ui.sendSms can check that the thank-you SMS is refused for
        // this row.
        Ui.addSite(rep, "Beta Mall", "COMMERCIAL", "");
        managerappdoctorlistt list = openList(2);
        Ui.sendSms(row(list, 0), row(list, 1), "9876543210");
        // Backend writes the dealer message from the posted fields, so the app must send addSite's
        // doorno, streetname and areaname joined by bare commas, as "12,Main Road,Adyar", along
        // with the rep id.
        Ui.await(() -> Backend.outbox.stream().anyMatch(m -> m.startsWith("to 9876543210: ") && m.contains("12,Main Road,Adyar") && m.contains(rep)));
        // The thank-you SMS goes to the site's own contact number, not to the dealer number typed
        // earlier.
        Ui.await(() -> Backend.outbox.contains("to 9000000001: Thank you for your time."));
    }

    @Test
    public void familyBirthdaysAreCheckedAddedAndViewed() throws Exception {
        Ui.addSite(rep, "Alpha Towers", "RESIDENTIAL", "9000000001");
        managerappdoctorlistt list = openList(1);
        row(list, 0).findViewById(R.id.addchild).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.viewbirth).performClick();
        // Robolectric only records the intent, so it is used to build Studentsrecords by hand,
        // here and again after a birthday is added.
        Intent view = shadowOf(list).getNextStartedActivity();
        Studentsrecords none = Robolectric.buildActivity(Studentsrecords.class, view).setup().get();
        Ui.await(none::isFinishing);
        // No family entries exist for this site yet, so Studentsrecords toasts and finishes
        // itself.
        assertEquals("No Birthday found. please add", Ui.toastText());

        Ui.addBirthday(row(list, 0), "Ravi", "2015-06-01", R.id.son);
        Ui.await(() -> "Birthday Added".equals(ShadowToast.getTextOfLatestToast()));

        // The same intent is used again, so this query is for the same site and finds the one
        // entry just added.
        Studentsrecords records = Robolectric.buildActivity(Studentsrecords.class, view).setup().get();
        Ui.await(() -> records.list.getAdapter() != null);
        View first = records.list.getAdapter().getView(0, null, records.list);
        // The relation chosen with R.id.son is shown in brackets after the name.
        assertEquals("NAME : Ravi (Son)", ((TextView) first.findViewById(R.id.sno)).getText().toString());
        assertEquals("BIRTHDAY : 2015-06-01", ((TextView) first.findViewById(R.id.sno1)).getText().toString());
    }
}

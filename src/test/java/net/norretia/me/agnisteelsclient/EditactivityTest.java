/*
 * Robolectric tests of Editactivity against the in-process Backend. Each test seeds shared
 * preferences, Backend sites or the offline SQLite tables, builds the activity, then polls with
 * Ui.await until the asynchronous requests have landed. Location comes from a shadowed
 * LocationManager whose permission, providers and cached fix are set before the activity is built,
 * because the screen reads them while starting. Rep ids carry System.nanoTime, so rows that
 * earlier tests left in Backend's static lists never match.
 */
package net.norretia.me.agnisteelsclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.content.ContentValues;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import backend.Backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

/** Editactivity: editing a site online, the start-up upload, the location label. */
@RunWith(RobolectricTestRunner.class)
public class EditactivityTest {

    private ShadowLocationManager locations;

    /**
     * Runs before every test. A test that must work without the permission revokes it itself, as
     * the government-site test does.
     */
    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The shadow lets each test choose which providers are enabled and which fix is cached
        // before the activity reads them.
        locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    @Test
    public void showsTheGpsFixAsLongitudeThenLatitude() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(13.08);
        fix.setLongitude(80.27);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Editactivity edit = Robolectric.buildActivity(Editactivity.class).setup().get();
        // Longitude is shown before latitude: 80.27 then 13.08, from the fix set above.
        assertEquals("geolocation : 80.27,13.08", ((TextView) edit.findViewById(R.id.geoloaction)).getText().toString());
    }

    @Test
    public void gpsOffAsksToEnableItAndNoClosesTheScreen() {
        // No fix is set here, so the label shows 0.0 for both coordinates.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Editactivity edit = Robolectric.buildActivity(Editactivity.class).setup().get();
        assertEquals("geolocation : 0.0,0.0", ((TextView) edit.findViewById(R.id.geoloaction)).getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your GPS seems to be disabled, do you want to enable it?", shadowOf(dialog).getMessage().toString());
        // Pressing the negative button must close the screen. Idling the looper lets the click's
        // work run before isFinishing is checked.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void loadsTheSiteAndSubmitsItsEditAfterACategoryIsChosen() throws Exception {
        String rep = "rep" + System.nanoTime();
        RuntimeEnvironment.getApplication().getSharedPreferences("logcheck", 0).edit().putString("mark_id", rep).commit();
        // Ui.addSite posts the site through the app. The newest Backend entry is then taken as
        // that site, which holds only while sites are added one at a time.
        Ui.addSite(rep, "Alpha Towers", "RESIDENTIAL", "9000000001");
        Map<String, String> site = Backend.sites.get(Backend.sites.size() - 1);
        // CLINTID/idclin names the site Editactivity loads. It is written before the activity is
        // built, because the load starts during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("CLINTID", 0).edit().putString("idclin", site.get("id")).commit();
        Editactivity edit = Robolectric.buildActivity(Editactivity.class).setup().get();
        EditText shop = edit.findViewById(R.id.ShopName);
        // The fields fill only after the load request completes, so the test polls rather than
        // asserting at once.
        Ui.await(() -> shop.getText().toString().equals("Alpha Towers"));
        assertEquals("Kumar", ((EditText) edit.findViewById(R.id.person)).getText().toString());
        assertEquals("TMT", ((EditText) edit.findViewById(R.id.promoter)).getText().toString());
        // For a RESIDENTIAL site both the anniversary and birthday rows are hidden.
        assertEquals(View.GONE, edit.findViewById(R.id.linanniv).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.linbirthday).getVisibility());

        // Submitting before a category is chosen only shows a toast and sends nothing.
        edit.findViewById(R.id.submitbtn).performClick();
        assertEquals("Choose Category", Ui.toastText());

        Spinner categories = edit.findViewById(R.id.spin);
        // The two radio buttons swap the category list, giving 7 entries for male1 and 10 for
        // female1. Position 3 below is picked from the 10-entry list and is saved as COMMERCIAL,
        // as checked after submit.
        edit.findViewById(R.id.male1).performClick();
        assertEquals(7, categories.getAdapter().getCount());
        edit.findViewById(R.id.female1).performClick();
        assertEquals(10, categories.getAdapter().getCount());
        categories.setSelection(3);
        // Idling delivers the spinner's selection callback before submit reads the choice.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) edit.findViewById(R.id.person)).setText("Mani");
        edit.findViewById(R.id.submitbtn).performClick();
        // Backend updates the site map in place, so polling the map fetched earlier sees the edit.
        Ui.await(() -> "Mani".equals(site.get("contact_person")));
        assertEquals("COMMERCIAL", site.get("category"));
        // The product is not changed on screen, and the edit must keep it as loaded.
        assertEquals("TMT", site.get("product"));
        // After a successful save the screen opens the online list, again asynchronously.
        Ui.await(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(managerappdoctorlistt.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutLocationPermissionAGovernmentSiteIsSavedAndReopensWithoutBirthdays() throws Exception {
        // Revokes the permission granted in the @Before, to show that saving works without it.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Ui.addSite("rep" + System.nanoTime(), "Gamma Works", "DEALERS", "9000000003");
        Map<String, String> site = Backend.sites.get(Backend.sites.size() - 1);
        RuntimeEnvironment.getApplication().getSharedPreferences("CLINTID", 0).edit().putString("idclin", site.get("id")).commit();
        Editactivity edit = Robolectric.buildActivity(Editactivity.class).setup().get();
        Ui.await(() -> ((EditText) edit.findViewById(R.id.ShopName)).getText().toString().equals("Gamma Works"));
        // A DEALERS site shows the birthday row.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.linbirthday).getVisibility());
        ((Spinner) edit.findViewById(R.id.spin)).setSelection(4);
        // Position 4 of the default category list is GOVERNMENT, as the await below confirms.
        // Idling delivers that selection before submit.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.submitbtn).performClick();
        Ui.await(() -> "GOVERNMENT".equals(site.get("category")));
        // A second instance reloads the site from Backend, so its birthday row reflects the saved
        // category and not anything left in the first screen.
        Editactivity reopened = Robolectric.buildActivity(Editactivity.class).setup().get();
        Ui.await(() -> ((EditText) reopened.findViewById(R.id.ShopName)).getText().toString().equals("Gamma Works"));
        assertEquals(View.GONE, reopened.findViewById(R.id.linbirthday).getVisibility());
    }

    @Test
    public void startUpUploadsTodaysOfflineRowsAndKeepsEarlierOnes() throws Exception {
        // Uses the yyyy-MM-dd form that the offline tables keep in datee, which is what
        // getProfilesCount1 matches today's rows by.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String rep = "rep" + System.nanoTime();
        kilometeroffline kilometres = new kilometeroffline(RuntimeEnvironment.getApplication());
        offlinecustomerinsert customers = new offlinecustomerinsert(RuntimeEnvironment.getApplication());
        shopaddoffline shops = new shopaddoffline(RuntimeEnvironment.getApplication());
        // Each table gets one row dated today and one dated a fixed past day. Only today's rows
        // should be uploaded and deleted.
        for (String day : new String[]{today, "2020-01-01"}) {
            ContentValues km = new ContentValues();
            // Appending the day keeps the two rows' rep ids apart, so Backend lookups can tell
            // which day was sent.
            km.put("repid", rep + day);
            km.put("datee", day);
            km.put("status", "1");
            km.put("time", "09:30");
            kilometres.getWritableDatabase().insert(kilometeroffline.TABLE_NAME, null, km);
            ContentValues customer = new ContentValues();
            customer.put("repid", rep);
            customer.put("datee", day);
            customer.put("sitename", "Site " + day);
            // reqoyt reaches Backend as the site's totalqty, as asserted below.
            customer.put("reqoyt", "25");
            customers.getWritableDatabase().insert(offlinecustomerinsert.TABLE_NAME, null, customer);
            ContentValues shop = new ContentValues();
            shop.put("repid", rep + day);
            shop.put("datee", day);
            shop.put("stintime", "Alpha Traders");
            shops.getWritableDatabase().insert(shopaddoffline.TABLE_NAME, null, shop);
        }
        // Building the activity is enough to start the upload; no click is needed.
        Editactivity edit = Robolectric.buildActivity(Editactivity.class).setup().get();
        // Polls until no table has a row for today. A new helper is made on each check, but every
        // helper reads the same database file.
        Ui.await(() -> new kilometeroffline(RuntimeEnvironment.getApplication()).getProfilesCount1() == 0
                && new offlinecustomerinsert(RuntimeEnvironment.getApplication()).getProfilesCount1() == 0
                && new shopaddoffline(RuntimeEnvironment.getApplication()).getProfilesCount1() == 0);
        // The past-day row stays, so each table keeps exactly one row.
        assertEquals(1, new kilometeroffline(RuntimeEnvironment.getApplication()).getProfilesCount());
        assertEquals(1, new offlinecustomerinsert(RuntimeEnvironment.getApplication()).getProfilesCount());
        assertEquals(1, new shopaddoffline(RuntimeEnvironment.getApplication()).getProfilesCount());
        // No progress dialog may still be showing once the upload finishes.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        // The screen restarts itself: it finishes and starts a new Editactivity.
        assertTrue(edit.isFinishing());
        assertEquals(Editactivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        // Column names change on upload: the kilometre row's time arrives as timingkm, and the
        // shop row's stintime arrives as shoppna.
        assertTrue(Backend.kilometres.stream().anyMatch(k -> k.get("repid").equals(rep + today) && k.get("timingkm").equals("09:30")));
        assertTrue(Backend.shopvisits.stream().anyMatch(s -> s.get("repid").equals(rep + today) && s.get("shoppna").equals("Alpha Traders")));
        assertTrue(Backend.sites.stream().anyMatch(s -> s.get("user_id").equals(rep) && s.get("sitename").equals("Site " + today)
                && s.get("totalqty").equals("25")));
        // Nothing dated on the past day reached Backend.
        assertTrue(Backend.kilometres.stream().noneMatch(k -> k.get("repid").equals(rep + "2020-01-01")));
        assertTrue(Backend.sites.stream().noneMatch(s -> s.get("sitename").equals("Site 2020-01-01")));
    }
}

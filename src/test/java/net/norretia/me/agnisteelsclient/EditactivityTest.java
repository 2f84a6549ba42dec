package net.norretia.me.agnisteelsclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

/** Editactivity: the location label (job 15). */
@RunWith(RobolectricTestRunner.class)
public class EditactivityTest {

    private ShadowLocationManager locations;

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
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
        assertEquals("geolocation : 80.27,13.08", ((TextView) edit.findViewById(R.id.geoloaction)).getText().toString());
    }

    @Test
    public void gpsOffAsksToEnableItAndNoClosesTheScreen() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Editactivity edit = Robolectric.buildActivity(Editactivity.class).setup().get();
        assertEquals("geolocation : 0.0,0.0", ((TextView) edit.findViewById(R.id.geoloaction)).getText().toString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your GPS seems to be disabled, do you want to enable it?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(edit.isFinishing());
    }
}

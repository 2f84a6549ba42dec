/*
 * Takes a single location snapshot at construction and never updates it: the GPS provider's last
 * fix, else the network provider's, else none.
 */
package net.norretia.me.agnisteelsclient;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Reads the last known GPS fix, else the network fix; both coordinates are 0.0 when there is none.
 */
public class GPSTracker {

    private Location location;

    public GPSTracker(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Falls back only when GPS has no cached fix at all, not when its fix is old.
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
    }

    public double getLatitude() {
        // With no fix from either provider both getters return 0.0 instead of failing, so a caller
        // shows 0.0,0.0.
        return location == null ? 0.0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0.0 : location.getLongitude();
    }
}

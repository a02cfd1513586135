/*
 * Queries Android system services for the device's last known coordinates and for whether an
 * active network exists.
 */
package com.ralnozo.music.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    // Returns "longitude|latitude" of the last known location, or "" if none is available
    public static String getLocationString(Context context) {
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = null;
            // GPS is tried first. The network provider is consulted only when GPS is disabled or
            // has no last fix.
            if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    return location.getLongitude() + "|"
                            + location.getLatitude();
                }
            }
            if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    return location.getLongitude() + "|"
                            + location.getLatitude();
                }
            }
        } catch (Exception ex) {
        }
        return "";
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // With no active network the info is null, which counts as unavailable.
        if (info != null && info.isAvailable()) {
            return true;
        }
        return false;
    }
}

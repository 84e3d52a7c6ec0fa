/*
 * Replacement for the Testin agent's location helper: the newest last known location of any
 * provider of LocationManager; 0 when there is none or the app may not read it.
 */
package com.testin.agent.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public final class LocationUtils {

    private static LocationUtils instance;

    private final Context context;

    private LocationUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized LocationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new LocationUtils(context);
        }
        return instance;
    }

    public double getLatitude() {
        Location location = lastKnownLocation();
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        Location location = lastKnownLocation();
        return location == null ? 0 : location.getLongitude();
    }

    private Location lastKnownLocation() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return null;
        }
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            try {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException e) {
                // no location permission: no location
            } catch (IllegalArgumentException e) {
                // provider vanished meanwhile
            }
        }
        return best;
    }
}

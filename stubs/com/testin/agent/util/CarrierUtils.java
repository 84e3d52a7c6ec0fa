/*
 * Replacement for the Testin agent's carrier helpers: operator name and kind of the active
 * network, read from TelephonyManager and ConnectivityManager.
 */
package com.testin.agent.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public final class CarrierUtils {

    private CarrierUtils() {
    }

    /** The network operator's name, "" when unknown. */
    public static String getIsp(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /** "WIFI", "MOBILE" or another type name for the active network, "NONE" without one, "" when not readable. */
    public static String getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return "";
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "NONE";
            }
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return "WIFI";
                case ConnectivityManager.TYPE_MOBILE:
                    return "MOBILE";
                default:
                    return info.getTypeName() == null ? "OTHER" : info.getTypeName();
            }
        } catch (SecurityException e) {
            return "";
        }
    }
}

/*
 * Asks ConnectivityManager about the active network. The paired method names return the same
 * answers, and a missing service counts as no network.
 */
package cn.dalmevia.android.downloader.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class NetworkUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Only TYPE_WIFI counts, so a connected Ethernet or mobile link returns false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected(Context context) {
        return isWifi(context);
    }

    /**
     * 在移动网络下提示正在使用2G/3G/4G
     */
    public static void checkNetwork(Context context) {
        // Mobile data shows the toast, while Wi-Fi or no network shows nothing; Ethernet also
        // shows it, since it is connected but not Wi-Fi. Toast needs a thread with a Looper,
        // normally the main thread.
        if (isNetworkAvailable(context) && !isWifi(context)) {
            Toast.makeText(context, "正在使用2G/3G/4G", Toast.LENGTH_SHORT).show();
        }
    }
}

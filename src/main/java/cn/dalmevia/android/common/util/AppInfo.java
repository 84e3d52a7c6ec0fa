/*
 * Reads facts about the installed app from the package manager.
 */
package cn.dalmevia.android.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfo {

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * 本应用的 PackageInfo
     */
    static PackageInfo getPackageInfo(Context context) {
        // Only the running app's own package name is looked up, so NameNotFoundException is
        // rethrown unchecked instead of being forced on callers; flags 0 asks for no extra
        // details.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

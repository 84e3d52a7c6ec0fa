/*
 * Returns the app's versionCode through AppInfo's package lookup.
 */
package cn.dalmevia.android.common.util;

import android.content.Context;

public class AppVersionUtils {

    public static int getVersionCode(Context context) {
        return AppInfo.getPackageInfo(context).versionCode;
    }
}

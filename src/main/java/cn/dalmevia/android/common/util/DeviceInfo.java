/*
 * Reads device identifiers from Settings, Build and system properties and joins them into one
 * string.
 */
package cn.dalmevia.android.common.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 请求参数和日志里的设备信息
 */
public class DeviceInfo {

    /**
     * 设备标识（ANDROID_ID）
     */
    public static String getDeviceToken(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getKernelVersion() {
        return System.getProperty("os.version");
    }

    public static String getRomVersion() {
        return Build.DISPLAY;
    }

    public static String getDeviceInfo(Context context) {
        // The result looks like
        // token:<id>,device:<model>,android:<release>,kernel:<version>,rom:<display>; a null piece
        // appears as the text null.
        return "token:" + getDeviceToken(context) + ",device:" + getDeviceModel() + ",android:" + Build.VERSION.RELEASE
                + ",kernel:" + getKernelVersion() + ",rom:" + getRomVersion();
    }
}

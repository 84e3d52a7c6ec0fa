/*
 * Phone and password checks, each passed straight to a shared checker so the rules match those
 * used elsewhere.
 */
package cn.dalmevia.android.common.util;

import cn.dalmevia.android.downloader.util.DownloadFormat;

public class Validator {

    public static boolean isValidPhone(String phone) {
        return ValidationUtils.isMobile(phone);
    }

    /**
     * 密码长度检查，同找回密码（DownloadFormat.isValidLength）
     */
    public static boolean isValidPassword(String password) {
        return DownloadFormat.isValidLength(password);
    }
}

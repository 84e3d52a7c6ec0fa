/*
 * The patterns are compiled once and checked with matches(), which must cover the whole string;
 * null input gives false.
 */
package cn.dalmevia.android.common.util;

import java.util.regex.Pattern;

/**
 * 手机号和邮箱的格式检查；PhoneValidator、Validator、utils.PhoneUtils 的手机号检查都用这里的 isMobile
 */
public class ValidationUtils {
    /**
     * Eleven digits, the first a 1: 10000000000 passes, while a leading + or a space fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * 11 位、以 1 开头的手机号
     */
    public static boolean isMobile(String value) {
        return value != null && MOBILE.matcher(value).matches();
    }

    public static boolean isPhoneNumber(String value) {
        return isMobile(value);
    }

    public static boolean isEmail(String value) {
        return value != null && EMAIL.matcher(value).matches();
    }
}

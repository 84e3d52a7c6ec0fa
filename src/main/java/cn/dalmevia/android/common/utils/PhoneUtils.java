/*
 * Phone number check using ValidationUtils.isMobile, the same pattern as the other phone checks.
 */
package cn.dalmevia.android.common.utils;

import cn.dalmevia.android.common.util.ValidationUtils;

public class PhoneUtils {

    public static boolean isPhoneNumber(String phone) {
        return ValidationUtils.isMobile(phone);
    }
}

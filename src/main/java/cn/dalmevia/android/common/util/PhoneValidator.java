/*
 * Phone check that defers to ValidationUtils.isMobile; null returns false.
 */
package cn.dalmevia.android.common.util;

public class PhoneValidator {

    public static boolean isValidPhone(String phone) {
        return ValidationUtils.isMobile(phone);
    }
}

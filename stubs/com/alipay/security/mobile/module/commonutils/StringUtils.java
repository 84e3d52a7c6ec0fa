/*
 * Replacement for Alipay's security-module string helpers: blank test, null-to-empty, and the
 * Base64 (UTF-8) encoding a log text is sent in.
 */
package com.alipay.security.mobile.module.commonutils;

import android.util.Base64;

import java.nio.charset.Charset;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null, "" and text of whitespace only. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** The text, or "" for null. */
    public static String normalize(String s) {
        return s == null ? "" : s;
    }

    public static String encode(String s) {
        if (s == null) {
            return null;
        }
        return Base64.encodeToString(s.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}

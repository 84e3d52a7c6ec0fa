/*
 * Package-private hashing helper that wraps the MD5 utility.
 */
package com.draremex.android.draremex.util;

import net.sourceforge.simcpux.MD5;

import java.nio.charset.Charset;
import java.util.Locale;

class HashUtils {

    /**
     * UTF-8 文本的 MD5，小写十六进制
     */
    static String hash(String value) {
        // Locale.US keeps the lowercasing the same in every device language.
        return MD5.getMessageDigest(value.getBytes(Charset.forName("UTF-8"))).toLowerCase(Locale.US);
    }
}

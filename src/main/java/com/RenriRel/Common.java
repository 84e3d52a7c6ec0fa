/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex digits, or null if the
 * digest fails; image getters use it to name cached image files.
 */
package com.RenriRel;

import java.security.MessageDigest;

public class Common {
	// MD5加密，32位
	public static String md5(String str) {
		byte[] digest = null;
		byte[] strTemp = str.getBytes();
		final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
										'9', 'a', 'b', 'c', 'd', 'e', 'f' };
		try {
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(strTemp);
			digest = mdTemp.digest();
			int len = digest.length;
			char[] ret = new char[len * 2];
			int k = 0;
			for (int i = 0; i < len; ++i) {
				byte byte0 = digest[i];
				// Each byte yields two hex chars, high nibble first. The 0xf mask drops
				// sign-extended bits, so byte 0xAB gives 'a' then 'b'.
				ret[k++] = HEX_DIGITS[byte0 >>> 4 & 0xf];
				ret[k++] = HEX_DIGITS[byte0 & 0xf];
			}
			return new String(ret);
		} catch (Exception e) {
			return null;
		}
	}
}

/*
 * Static helpers that turn numbers, byte counts, exceptions, download records and dates into
 * display strings. The number formatters round with BigDecimal HALF_UP and fall back to "0" on any
 * exception. describe uses formatStringNumber for its percentage field.
 */
package cn.dalmevia.android.downloader.util;

import cn.dalmevia.android.downloader.domain.DownloadInfo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DownloadFormat {
	/**
	 * 对double数据格式化
	 *
	 * @param f
	 *            value to format
	 * @param i number of decimal places
	 * @return String
	 */
	public static String formatDouble(double f, int i) {
		String result = "";
		try {
			// With i of 0 the cast truncates toward zero, so 2.7 gives "2" and -2.7 gives "-2".
			if (i == 0) {
				int j = (int) f;
				result = String.valueOf(j);
			} else {
				// The rounded value goes back through doubleValue and String.valueOf, so trailing
				// zeros drop: 2.5 with i of 2 gives "2.5" and 3.14159 gives "3.14". Values of 1e7
				// or more print in exponent form, such as "1.0E7".
				double d = new BigDecimal(f).setScale(i,
						BigDecimal.ROUND_HALF_UP).doubleValue();
				result = String.valueOf(d);
				result = DownloadFormat.nullToZero(result);
			}
		} catch (Exception e) {
			result = "0";
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * @param s
	 *            number as text
	 * @param i number of decimal places
	 * @return String
	 */
	public static String formatStringNumber(String s, int i) {
		String result = "";
		try {
			// A string that BigDecimal cannot parse, such as "abc", "NaN" or "Infinity", throws
			// here, and the catch returns "0".
			double d = new BigDecimal(s).setScale(i, BigDecimal.ROUND_HALF_UP)
					.doubleValue();
			result = String.valueOf(d);
			result = DownloadFormat.nullToZero(result);
		} catch (Exception e) {
			result = "0";
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * @param l size in bytes
	 * @return String
	 */
	public static String formatSize(long l) {
		String format = "";
		// Each step divides by 1024 and returns at the first unit whose next unit up would be
		// below 1. So 500 gives "500Byte", 1536 gives "1.50K", and zero or a negative count gives
		// "0K". String.format uses the default locale, so the decimal separator can be a comma.
		if (l > 0) {

			double kb = l / (double) 1024;
			if (kb < 1 && kb > 0) {
				format = l + "Byte";
				return format;
			}

			double mb = kb / (double) 1024;
			if (mb < 1) {
				format = (String.format("%.2f", kb)) + "K";
				return format;
			}

			double gb = mb / (double) 1024;
			if (gb < 1) {
				format = (String.format("%.2f", mb)) + "M";
				return format;
			}

			double tb = gb / (double) 1024;
			if (tb < 1) {
				format = (String.format("%.2f", gb)) + "G";
				return format;
			} else {
				format = (String.format("%.2f", tb)) + "T";
				return format;
			}
		} else {
			format = "0K";
		}
		return format;
	}

	/**
     * 
     * @param value
     *            value to check
     * @return String
     */
	public static String nullToZero(String value) {
		String result = value;
		try {
			// The "null" check ignores case, so "NULL" also becomes "0".
			if (result == null
					|| result.equalsIgnoreCase("null")
					|| "".equals(result)) {
				result = "0";
			}
		} catch (Exception e) {
			result = "0";
		}

		return result;
	}
	
	/**
     * @param e exception to print
     * @return String
     */
    public static String stackTraceOf(Exception e){
        StringBuffer sb = new StringBuffer();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter); 
        // The full trace of e is written first, then each cause in the chain is printed again in
        // order into the same writer.
        e.printStackTrace(printWriter);
        Throwable cause = e.getCause();
        while(cause != null){
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        return sb.append(stringWriter.toString()).toString();
    }

	public static String describe(DownloadInfo downloadInfo) {
		StringBuilder sb = new StringBuilder();
		try {
			// The record starts with a comma. If anything throws, such as a null record or status,
			// the text appended so far is returned.
			sb.append(",");
			sb.append(downloadInfo.getName());
			sb.append(",");
			sb.append(downloadInfo.getUrl());
			sb.append(",");
			sb.append(downloadInfo.getProgress());
			sb.append(",");
			sb.append(downloadInfo.getSize());
			sb.append(",");
			sb.append(downloadInfo.getStatus().name());
			sb.append(",");
			// The percentage is progress times 100 over size, rounded to two places: 512 of 2048
			// gives "25.0".
			sb.append(DownloadFormat.formatStringNumber(String.valueOf((downloadInfo.getProgress() * 100.0) / downloadInfo.getSize()), 2));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}

	public static boolean isValidLength(String string) {
		int min = 5;
		int max = 13;
		// Both bounds are exclusive, so only lengths 6 through 12 pass; a null string throws.
		if(string.length() > min && string.length() <max)
			return true;
		return false;
	}
	
	public static String dayOfMonth(Date date){
		// The pattern "d" gives the day without zero padding, such as "5", in the default time
		// zone.
		SimpleDateFormat sdf = new SimpleDateFormat("d");
		return sdf.format(date);
	}
	
	public static String monthOfYear(Date date){
		// The pattern "M" gives the month from 1 to 12 without padding, so March is "3".
		SimpleDateFormat sdf = new SimpleDateFormat("M");
		return sdf.format(date);
	}
}

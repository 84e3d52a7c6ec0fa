/*
 * Reads a channel tag from the names of an APK's zip entries. It scans the entries in order and
 * takes the first name that contains fileKey. It returns the text after that name's first
 * underscore, or the whole name when there is nothing after an underscore. It returns null when no
 * entry matches or the archive cannot be opened.
 */
package cn.dalmevia.android.channel;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {
    /**
     * Gates the System.out traces below; while it is false nothing is printed.
     */
    private static boolean debug = false;

    public ChannelReader() {
    }

    /**
     * Looks for the first entry of the apk whose name contains fileKey and
     * returns the part of that name after the first "_".
     */
    public static String readChannel(final String apkPath, final String fileKey) {
        java.util.zip.ZipFile zipFile = null;
        String targetFileName;
        try {
            zipFile = new java.util.zip.ZipFile(apkPath);
            final Enumeration<? extends java.util.zip.ZipEntry> entries = zipFile.entries();
            targetFileName = null;

            java.util.zip.ZipEntry entry;
            while (entries.hasMoreElements()) {
                entry = entries.nextElement();
                targetFileName = entry.getName();
                if (debug) {
                    System.out.println(targetFileName);
                }

                if (targetFileName.contains(fileKey)) {
                    break;
                }
                // Clearing the name here means that, if the loop ends without a break, the last
                // non-matching name is not taken as the result.
                targetFileName = null;
            }

            if (targetFileName == null) {
                if (debug) {
                    System.out.println("not find channel");
                }
                return targetFileName;
            }

            final String[] array = targetFileName.split("_");
            // A name with no underscore, or only trailing underscores, splits into fewer than two
            // parts and is returned whole: "x/channel_" splits to just ["x/channel"].
            if (array == null || array.length < 2) {
                return targetFileName;
            }

            // Cuts after the first underscore but keeps any later ones: "META-INF/channel_abc"
            // gives array[0] of length 16, so it cuts at 17 and yields "abc"; "a_b_c" yields
            // "b_c".
            final int length = array[0].length() + 1;
            String channel1 = targetFileName.substring(length);
            if (debug) {
                System.out.println(String.format("find channel string:%s", channel1));
            }
            return channel1;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the archive on each return path, including the early null
            // and whole-name returns.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        // Reached only after an IOException, which is printed rather than rethrown.
        return null;
    }
}

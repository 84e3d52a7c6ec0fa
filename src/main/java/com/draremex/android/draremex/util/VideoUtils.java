/*
 * Helpers for downloaded video files and their URLs. decodeVideo and encodeVideo check the first 8
 * bytes for the MP4 "ftyp" marker and, when the file is in the opposite state, toggle it with
 * xorFile. xorFile rewrites the first 3000 bytes in place, and because XOR undoes itself, the same
 * routine serves both directions. resolveUrl derives a source URL, stores it on the DownloadInfo
 * and returns a hashed address from buildEncryptedUrl. toLowQualityUrl rewrites a phone playlist
 * path to its low-quality variant.
 */
package com.draremex.android.draremex.util;

import android.util.Log;

import cn.dalmevia.android.downloader.domain.DownloadInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;

public class VideoUtils {
    /**
     * The key bytes come from the platform default charset; xorFile cycles through them by index.
     */
    private static byte[] key = new String("tt191425369797893811").getBytes();
    private static int keyLength = key.length;


    /**
     * Returns false only if the file is missing or an exception is thrown; it returns true both
     * when the file was already plain and when it was toggled.
     */
    public static boolean decodeVideo(String url) {
        Log.d("VideoUtils", "decodeVideo " + url);
        File file = new File(url);
        try {
            if (file.exists()) {
                FileInputStream fileInputStream = new FileInputStream(file);
                // One read call may fill fewer than 8 bytes; any unread slots stay zero and take
                // part in the marker check as zeros.
                byte[] temp = new byte[8];
                fileInputStream.read(temp);

                // A plain MP4 file carries an "ftyp" box in its first bytes
                String tempStr = new String(temp);
                if (tempStr.indexOf("ftyp") != -1) {
                    Log.d("VideoUtils", "decodeVideo " + url + " not encode");
                    fileInputStream.close();
                } else {
                    fileInputStream.close();
                    Log.d("VideoUtils", "decodeVideo " + url + " start");
                    xorFile(file);
                    Log.d("VideoUtils", "decodeVideo " + url + " end");
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Mirror of decodeVideo: it toggles only files that show the ftyp marker and leaves files
     * without it unchanged, returning true in both cases.
     */
    public static boolean encodeVideo(String url) {
        Log.d("VideoUtils", "encodeVideo " + url);
        File file = new File(url);
        try {
            if (file.exists()) {
                FileInputStream fileInputStream = new FileInputStream(file);
                byte[] temp = new byte[8];
                fileInputStream.read(temp);

                String tempStr = new String(temp);
                if (tempStr.indexOf("ftyp") == -1) {
                    Log.d("VideoUtils", "encodeVideo " + url + " not encode");
                    fileInputStream.close();
                } else {
                    fileInputStream.close();
                    Log.d("VideoUtils", "encodeVideo " + url + " start");
                    xorFile(file);
                    Log.d("VideoUtils", "encodeVideo " + url + " end");
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    // XORs the first 3000 bytes of the file in place with the key; applying it twice restores the original
    private static void xorFile(File file) throws IOException {
        FileInputStream input = new FileInputStream(file);
        byte[] mac = new byte[3000];
        input.read(mac);
        int keyIndex = 0;
        for (int i = 0; i < mac.length; i++) {
            // Restarts the key at every multiple of keyLength, so byte i is paired with key[i %
            // keyLength]; for example, if keyLength were 4, mac[5] would pair with key[1].
            if (i % keyLength == 0) {
                keyIndex = 0;
            }
            mac[i] = (byte) (key[keyIndex] ^ mac[i]);
            keyIndex++;
        }
        input.close();
        // Writing back at offset 0 through RandomAccessFile in rw mode keeps the rest of the file;
        // a FileOutputStream would have truncated it.
        RandomAccessFile accessFile = new RandomAccessFile(file, "rw");
        accessFile.seek(0);
        accessFile.write(mac, 0, mac.length);
        accessFile.close();
    }

    /**
     * Sets downloadInfo's real URL and returns the hashed address, or null when realOriginUrl
     * cannot be parsed as a URL. It handles three path shapes: a phone playlist, a path with a
     * four-digit directory, and a plain .mp4 file.
     */
    public static String resolveUrl(String realOriginUrl, int definition, DownloadInfo downloadInfo) {
        URL url = null;
        try {
            url = new URL(realOriginUrl);
            String path = url.getPath();
            String host = url.getHost();
            String prefix = path.substring(0, path.lastIndexOf("/"));

            if (path.lastIndexOf("_phone.m3u8") != -1) {
                String mediaPath = path.substring(0, path.indexOf("_phone/"));
                System.out.println(mediaPath);
                String encodePrefix = mediaPath.substring(0, mediaPath.lastIndexOf("/"));
                System.out.println(encodePrefix);
                String mediaName = encodePrefix.substring(encodePrefix.lastIndexOf("/") + 1, encodePrefix.length());
                System.out.println(mediaName);
                String realUrl = "http://" + host + mediaPath + ".mp4";
                System.out.println(realUrl);
                downloadInfo.setRealUrl(realUrl);

                return buildEncryptedUrl(encodePrefix + "/", mediaName, definition);
            } else {
                downloadInfo.setRealUrl(realOriginUrl);
                // The match runs on the whole URL string; a four-digit segment, as in
                // /v/1234/clip.mp4, makes the hash use the directory name 1234 instead of the file
                // name.
                if (realOriginUrl.matches(".*/\\d{4}/.*")) {
                    String mediaPrefix = prefix.substring(prefix.lastIndexOf("/") + 1, prefix.length());
                    printPath(mediaPrefix);
                    return buildEncryptedUrl(prefix + "/", mediaPrefix, definition);
                } else {
                    // Expects the path to contain .mp4; for example, /v/clip.mp4 yields clip.
                    String mediaName = path.substring(path.lastIndexOf("/") + 1, path.indexOf(".mp4"));
                    printPath(mediaName);
                    return buildEncryptedUrl(prefix + "/", mediaName, definition);
                }
            }


        } catch (MalformedURLException e1) {
            e1.printStackTrace();
            return null;
        }


    }

    private static void printPath(String mediaPrefix) {
        System.out.println(mediaPrefix);
    }

    /**
     * Hashes the definition, the literal mp4 and the media name joined in that order; for example,
     * definition 2 with clip hashes 2mp4clip, and the result is placed after the prefix and
     * followed by .mp4.
     */
    private static String buildEncryptedUrl(String prefix, String mediaPrefix, int definition) {
        return "http://enc-mp4.media.example" + prefix + HashUtils.hash(definition + "mp4" + mediaPrefix) + ".mp4";
    }

    public static String toLowQualityUrl(String url) {
        String mediaPath = url.substring(0, url.lastIndexOf("_phone.m3u8")) + "_phone_low.m3u8";
        int index = mediaPath.lastIndexOf("_phone/");
        mediaPath = mediaPath.substring(0, index) + "_phone_low/" + mediaPath.substring(index + "_phone/".length(), mediaPath.length());
        return mediaPath;
    }

}

/*
 * Locates storage folders: this app's folder on each volume, the primary storage root and the
 * image cache folder.
 */
package com.draremex.android.draremex.util;

import android.content.Context;
import android.os.Environment;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageUtils {

    /**
     * 各存储卷上本应用的目录：第 0 个是手机存储，第 1 个起是外置存储卡（不可用的卷不列出）
     */
    public static List<File> getStorageDirs(Context context) {
        List<File> dirs = new ArrayList<>();
        // Volumes that are not mounted come back as null; dropping them means an index is a
        // position in this list, not a fixed volume number.
        for (File dir : ContextCompat.getExternalFilesDirs(context, null)) {
            if (dir != null) {
                dirs.add(dir);
            }
        }
        return dirs;
    }

    /**
     * 手机存储的根目录
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 图片缓存目录
     */
    public static File getCacheDirectory(Context context) {
        // Fully qualified because this class shares the name StorageUtils with the Universal Image
        // Loader helper.
        return com.nostra13.universalimageloader.utils.StorageUtils.getCacheDirectory(context);
    }
}

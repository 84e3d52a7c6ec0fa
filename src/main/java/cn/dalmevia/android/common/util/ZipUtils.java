/*
 * Zips a file or folder with zip4j, optionally with a password, and returns the archive path, or
 * null on failure. The two convenience methods pass through to zipPath with subdirectories
 * included. zipPath works out the archive path with resolveZipPath, which may create the target's
 * parent folders, then fills in ZipParameters and adds the source. A null or empty password leaves
 * the archive unencrypted.
 */
package cn.dalmevia.android.common.util;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

public class ZipUtils {
    public ZipUtils() {
    }

    public static String zipWithPassword(String sourcePath, String password) throws CloneNotSupportedException {
        // A null target puts the archive next to the source.
        return zipToPathWithPassword(sourcePath, null, password);
    }

    public static String zipToPathWithPassword(String sourcePath, String targetFilePath, String password) throws CloneNotSupportedException {
        return zipPath(sourcePath, targetFilePath, true, password);
    }

    public static String zipPath(String sourcePath, String targetFilePath, boolean includeSubDirectory, String password) throws CloneNotSupportedException {
        File sourceFile = new File(sourcePath);
        String zipFilePath = resolveZipPath(sourceFile, targetFilePath);
        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(8);
        parameters.setCompressionLevel(5);
        // Encryption settings are applied only when the password is non-empty, and one parameters
        // object is used for every entry.
        if(!TextUtils.isEmpty(password)) {
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(0);
            parameters.setPassword(password.toCharArray());
        }

        try {
            ZipFile zipFile = new ZipFile(zipFilePath);
            if(sourceFile.isDirectory()) {
                // Without subdirectory mode, only the direct children returned by listFiles go to
                // addFiles; otherwise addFolder receives the folder itself.
                if(!includeSubDirectory) {
                    File[] files = sourceFile.listFiles();
                    ArrayList params = new ArrayList();
                    Collections.addAll(params, files);
                    zipFile.addFiles(params, parameters);
                } else {
                    zipFile.addFolder(sourceFile, parameters);
                }
            } else {
                zipFile.addFile(sourceFile, parameters);
            }
        } catch (ZipException ex) {
            ex.printStackTrace();
            // Any ZipException becomes a null return, so callers have to check for null.
            zipFilePath = null;
        }

        return zipFilePath;
    }

    private static String resolveZipPath(File sourceFile, String targetFilePath) {
        String fullZipPath;
        if(TextUtils.isEmpty(targetFilePath)) {
            // With no target, the zip sits next to the source: folder /a/docs gives /a/docs.zip,
            // and file /a/notes.txt gives /a/notes.zip.
            if(sourceFile.isDirectory()) {
                fullZipPath = sourceFile.getParent() + File.separator + sourceFile.getName() + ".zip";
            } else {
                String baseName = baseNameOf(sourceFile.getName());
                fullZipPath = sourceFile.getParent() + File.separator + baseName + ".zip";
            }
        } else {
            ensureParentDir(targetFilePath);
            // A target ending with a separator is a directory; otherwise it is the full zip path
            if(targetFilePath.endsWith(File.separator)) {
                // For example, target /out/ with the file notes.txt gives /out/notes.zip.
                String baseName = sourceFile.isDirectory()?sourceFile.getName():baseNameOf(sourceFile.getName());
                targetFilePath = targetFilePath + baseName + ".zip";
            }
            fullZipPath = targetFilePath;
        }

        return fullZipPath;
    }

    private static void ensureParentDir(String targetFilePath) {
        // For a directory target the path itself is created; otherwise its parent is created,
        // resolved against the working directory when the path is relative.
        File parentDir = targetFilePath.endsWith(File.separator)?new File(targetFilePath):new File(targetFilePath).getAbsoluteFile().getParentFile();
        if(!parentDir.exists()) {
            parentDir.mkdirs();
        }

    }

    private static String baseNameOf(String name) {
        // Only the last extension is removed: "a.tar.gz" gives "a.tar", and a name without a dot
        // is kept whole.
        int dot = name.lastIndexOf(".");
        return dot < 0 ? name : name.substring(0, dot);
    }
}

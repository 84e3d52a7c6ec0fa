/*
 * Static helpers for downloads: they measure storage with StatFs, gather document files from disk,
 * open PDF and Word files in a viewer, and build DownloadInfo records for course and stage videos.
 * Records are keyed by int ids made from hash codes, so the same inputs always give the same id
 * and the lookup methods can find records made earlier. Both create methods put each video under a
 * per-parent folder inside the user's download directory and create that folder when it is
 * missing.
 */
package cn.dalmevia.android.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import cn.dalmevia.android.downloader.DownloadManager;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.util.DownloadFormat;

import com.draremex.android.draremex.activity.PdfViewerActivity;
import com.draremex.android.draremex.util.FormatUtils;
import com.draremex.android.draremex.util.VideoUtils;
import com.draremex.android.draremex.domain.CourseModuleInfo;
import com.draremex.android.draremex.domain.Live;
import com.draremex.android.draremex.domain.VideosEntity;
import com.litesuits.http.data.Consts;

import java.io.File;
import java.util.List;

public class DownloadUtils {
    public DownloadUtils() {
    }

    public static String formatTotalSize(String storagePath) {
        long totalSpace = getTotalSpace(storagePath);
        return DownloadFormat.formatSize(totalSpace);
    }

    public static long getTotalSpace(String mStoragePath) {
        StatFs fs = new StatFs(mStoragePath);
        long size = fs.getBlockSize();
        long count = fs.getBlockCount();
        // Block size and count are held as long before multiplying, so large volumes do not
        // overflow int; for example 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000
        // bytes.
        return size * count;
    }

    public static boolean hasStorageSpace() {
        String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        long availableSpace = getAvailableSpace(storagePath);
        return availableSpace < 200000000L?true:true;
    }

    public static long getAvailableSpace(String mStoragePath) {
        StatFs fs = new StatFs(mStoragePath);
        long size = fs.getBlockSize();
        long count = fs.getAvailableBlocks();
        // Same product as getTotalSpace, but it counts only the available blocks instead of every
        // block.
        return size * count;
    }

    public static String formatAvailableSpace(String storagePath) {
        long availableSpace = getAvailableSpace(storagePath);
        return DownloadFormat.formatSize(availableSpace);
    }

    private static File getDownloadDir(Context context, String userId, int parentId) {
        // The layout is <user download dir>/<parentId>/.
        File fileDir = new File(AppPreferences.getInstance(context).getDownloadUserDir() + File.separator + parentId + File.separator);
        if(!fileDir.exists()) {
            fileDir.mkdirs();
        }

        return fileDir;
    }

    public static void collectFiles(List<File> fileList, String fileabsolutePath) {
        File file = new File(fileabsolutePath);
        File[] subFile = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read, and that ends
        // this branch of the walk.
        if(subFile == null) {
            return;
        }

        for(int iFileLength = 0; iFileLength < subFile.length; ++iFileLength) {
            File mFile = subFile[iFileLength];
            // Directories are searched depth-first, so files from every nested level end up in the
            // same list.
            if(mFile.isDirectory()) {
                collectFiles(fileList, mFile.getAbsolutePath());
                System.out.println("显示" + fileabsolutePath + "下所有子目录及其文件" + mFile.getAbsolutePath());
            } else {
                // Only names ending in .pdf, .doc or .docx are collected, and the match is
                // case-sensitive; contains compares File paths, so a file reached twice is added
                // once.
                if(isDocumentFile(mFile.getName()) && !fileList.contains(mFile)) {
                    fileList.add(mFile);
                }

                System.out.println("显示" + fileabsolutePath + "下所有子目录" + mFile.getAbsolutePath());
            }
        }

    }

    private static boolean isDocumentFile(String fileName) {
        boolean pdf = isPdf(fileName);
        boolean word = isWord(fileName);
        return pdf || word;
    }

    public static DownloadInfo findReadInfo(Live.DataEntity data, DownloadManager downloadManager) {
        // The key is the sum of the webcast id's hash and the read URL's hash, and int addition
        // wraps on overflow; the record has to have been stored under the same sum.
        return downloadManager.getDownloadInfo(data.getWebcastId().hashCode() + data.getReadUrl().hashCode());
    }

    public static DownloadInfo findLectureInfo(Live.DataEntity data, DownloadManager downloadManager) {
        // Uses the same keying as findReadInfo, with the lecture URL in place of the read URL.
        return downloadManager.getDownloadInfo(data.getWebcastId().hashCode() + data.getLectureUrl().hashCode());
    }

    public static boolean isPdf(String name) {
        return name.endsWith(".pdf");
    }

    public static boolean isWord(String name) {
        return name.endsWith(".doc") || name.endsWith(".docx");
    }

    public static void openPdf(Context context, String path, String title) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.setData(Uri.fromFile(new File(path)));
        intent.putExtra("title", title);
        // Consts.CURRENT_DOWNLOAD_DATA is shared static state; clearing it here stops a value left
        // by an earlier openPdfDownload call from staying set when a plain file is opened.
        Consts.CURRENT_DOWNLOAD_DATA = null;
        context.startActivity(intent);
    }

    public static void openPdfDownload(Context context, String path, String title, DownloadInfo downloadInfo) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.setData(Uri.fromFile(new File(path)));
        intent.putExtra("title", title);
        // The shared static is set before the viewer starts, so it is already in place when the
        // activity launches.
        Consts.CURRENT_DOWNLOAD_DATA = downloadInfo;
        context.startActivity(intent);
    }

    public static void openWord(Context context, String path) {
        try {
            Intent intent = new Intent();
            // NEW_TASK allows this call to start an activity from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            String type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            Uri uri = Uri.fromFile(new File(path));
            intent.setDataAndType(uri, type);
            // Any failure, such as no installed app handling the type, is caught and only printed.
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public static DownloadInfo createCourseDownload(Context context, CourseModuleInfo.DataEntity course, String userId, int parentId, String phaseName, int goodsId, int subjectId) {
        File downloadDir = getDownloadDir(context, userId, parentId);
        DownloadInfo info = new DownloadInfo();
        // info is passed into resolveUrl, so it has to exist before the URL is set.
        info.setUrl(VideoUtils.resolveUrl(course.getVideoUrl(), course.getVideoId(), info));
        String targetFilePath = downloadDir.getAbsolutePath() + "/";
        info.setcTime(System.currentTimeMillis());
        info.setId(generateCourseId(course));
        info.setGoodsId(goodsId);
        info.setSubjectId(subjectId);
        info.setParentId(parentId);
        info.setParentName(phaseName);
        info.setName(course.getVideoName());
        // The file is named by the video id inside the parent folder, e.g. .../12/345 for parentId
        // 12 and video id 345.
        info.setPath(targetFilePath + course.getVideoId());
        info.setCourseInfo(course);
        info.setIsNew(false);
        info.setVid(course.getVideoId());
        return info;
    }

    public static DownloadInfo createStageDownload(Context context, VideosEntity course, String userId, int parentId, String phaseName, int goodsId, int subjectId) {
        File downloadDir = getDownloadDir(context, userId, parentId);
        DownloadInfo info = new DownloadInfo();
        info.setUrl(VideoUtils.resolveUrl(course.getVideoUrl(), course.getVideoId(), info));
        String targetFilePath = downloadDir.getAbsolutePath() + "/";
        info.setcTime(System.currentTimeMillis());
        info.setId(generateStageId(course));
        info.setGoodsId(goodsId);
        info.setSubjectId(subjectId);
        info.setParentId(parentId);
        info.setParentName(phaseName);
        info.setName(course.getVideoName());
        info.setPath(targetFilePath + course.getVideoId());
        info.setStageVideoInfo(course);
        // Unlike createCourseDownload, stage records are flagged new, store the entity as stage
        // info, and take vid from getId rather than getVideoId.
        info.setIsNew(true);
        info.setVid(course.getId());
        return info;
    }

    public static int generateCourseId(CourseModuleInfo.DataEntity course) {
        String videoName = FormatUtils.nullToZero(course.getVideoName());
        int videoNameHash = videoName.hashCode();
        // The id is the name's hash plus the video id, wrapping on int overflow; e.g. the name "a"
        // (hash 97) with video id 5 gives 102.
        return videoNameHash + course.getVideoId();
    }

    /**
     * Applies the same formula as generateCourseId to a stage video entity.
     */
    public static int generateStageId(VideosEntity course) {
        String videoName = FormatUtils.nullToZero(course.getVideoName());
        int videoNameHash = videoName.hashCode();
        return videoNameHash + course.getVideoId();
    }
}

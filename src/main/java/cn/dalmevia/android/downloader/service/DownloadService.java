/*
 * Lazily creates and hands out one DownloadManager per process through a static holder; the
 * Service itself offers no binding.
 */
package cn.dalmevia.android.downloader.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.dalmevia.android.downloader.DownloadManager;

/**
 * 持有全局唯一的下载管理器
 */
public class DownloadService extends Service {

    public static DownloadService instance;

    private DownloadManager downloadManager;

    /**
     * synchronized so two first callers cannot each build a manager; the application context keeps
     * the manager from holding an activity. Context arguments after the first call are ignored.
     */
    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (instance == null) {
            DownloadService service = new DownloadService();
            service.downloadManager = new DownloadManager(context.getApplicationContext());
            instance = service;
        }
        return instance.downloadManager;
    }

    public static DownloadManager getInstance(Context context) {
        return getDownloadManager(context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

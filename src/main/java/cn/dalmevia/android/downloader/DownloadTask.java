/*
 * Downloads one DownloadInfo's url into its path on a thread of its own, resuming with an HTTP
 * Range request from the bytes already on disk. pause and cancel only set volatile flags, which
 * the worker checks around each read; a cancel also deletes the file when the worker stops. The
 * worker writes the file and saves progress at most every half second. Status changes and listener
 * and callback calls are posted to the main thread, and each posted runnable checks the flags
 * again before acting.
 */
package cn.dalmevia.android.downloader;

import android.os.Handler;
import android.os.Looper;

import cn.dalmevia.android.downloader.callback.AbstractDownloadTask;
import cn.dalmevia.android.downloader.callback.DownloadStatusListener;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.domain.DownloadStatus;
import cn.dalmevia.android.downloader.exception.DownloadException;
import cn.dalmevia.android.downloader.storage.DownloadDbManager;
import cn.dalmevia.android.downloader.util.Logger2;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 单个文件的下载任务
 * 在工作线程中把 info 的 url 下载到 path, 按已下载的进度断点续传;
 * 状态变化和回调都放到主线程执行
 */
class DownloadTask implements Runnable {

    private static final String TAG = "DownloadTask";
    private static final int BUFFER_SIZE = 8 * 1024;
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;
    // 进度保存和刷新的间隔(毫秒)
    private static final long PROGRESS_INTERVAL = 500L;

    private final DownloadInfo info;
    private final DownloadStatusListener listener;
    private final DownloadDbManager dbManager;
    /**
     * Bound to the main looper, so every runnable posted below runs on the UI thread, whichever
     * thread posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by pause or cancel from another thread and polled by the worker, hence volatile. cancel
     * sets both flags, so cancelled always implies stopped.
     */
    private volatile boolean stopped;
    private volatile boolean cancelled;

    DownloadTask(DownloadInfo info, DownloadStatusListener listener, DownloadDbManager dbManager) {
        this.info = info;
        this.listener = listener;
        this.dbManager = dbManager;
    }

    void start() {
        new Thread(this, TAG + "-" + info.getId()).start();
    }

    /**
     * 暂停, 已下载的部分保留
     */
    void pause() {
        stopped = true;
    }

    /**
     * 取消, 停止下载并丢弃文件
     */
    void cancel() {
        cancelled = true;
        stopped = true;
    }

    @Override
    public void run() {
        File file = new File(info.getPath());
        HttpURLConnection conn = null;
        RandomAccessFile out = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            // The resume offset is the smaller of the saved progress and the file's real length.
            // For example, a saved 5000 with 4096 bytes on disk resumes from 4096, and a missing
            // file starts at 0.
            long start = file.exists() ? Math.min(info.getProgress(), file.length()) : 0;

            conn = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            if (start > 0) {
                conn.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int code = conn.getResponseCode();
            Logger2.logText(TAG, info.getName() + " response " + code + " from " + start);
            if (code == HttpURLConnection.HTTP_OK) {
                // 服务器不支持续传, 从头下载
                start = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw new DownloadException();
            }
            long length = conn.getContentLengthLong();
            // A known length gives total = start + length; for example, resuming from 4096 with
            // 10000 bytes left gives 14096. An unknown length (-1) leaves total at 0 and also
            // skips the early-end check further down.
            long total = length >= 0 ? start + length : 0;

            // A pause or cancel that arrived while connecting ends here, before the file is opened
            // or LOADING is posted.
            if (stopped) {
                onStopped(file);
                return;
            }
            out = new RandomAccessFile(file, "rw");
            out.seek(start);
            info.setProgress(start);
            info.setSize(total);
            dbManager.save(info);
            postLoading();

            InputStream in = conn.getInputStream();
            byte[] buffer = new byte[BUFFER_SIZE];
            long progress = start;
            long lastTime = System.currentTimeMillis();
            int read;
            // stopped is checked before each blocking read, so a stop takes effect after at most
            // one more read of up to 8 KB, or when the 30 s read timeout throws.
            while (!stopped && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress += read;
                // When a stop is seen after the write, the chunk stays on disk but is not added to
                // info's progress. A later resume therefore rewrites it from the last recorded
                // offset.
                if (stopped) {
                    break;
                }
                info.setProgress(progress);
                long now = System.currentTimeMillis();
                if (now - lastTime >= PROGRESS_INTERVAL) {
                    lastTime = now;
                    dbManager.save(info);
                    postProgress();
                }
            }
            if (stopped) {
                // The file is closed before onStopped so the handle is released before a cancel
                // deletes the file. Setting out to null keeps finally from closing it again.
                out.close();
                out = null;
                onStopped(file);
                return;
            }
            // With a known length, fewer bytes than total means the stream ended early. The error
            // path keeps the partial file and the saved progress.
            if (length >= 0 && progress < total) {
                // 连接提前断开
                throw new DownloadException();
            }
            // Truncates to the bytes written. This drops any tail left by an older, longer file
            // when a 200 response restarted writing at 0.
            out.setLength(progress);
            postDone(progress);
        } catch (Exception e) {
            Logger2.logText(TAG, info.getName() + " failed: " + e);
            // An exception that follows a pause or cancel, such as a read timeout, is reported as
            // a stop, not an error.
            if (stopped) {
                closeQuietly(out);
                out = null;
                onStopped(file);
            } else {
                postError();
            }
        } finally {
            closeQuietly(out);
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * The file is deleted on the worker thread before posting, so by the time onStop runs, a
     * cancelled file is already gone.
     */
    private void onStopped(File file) {
        if (cancelled) {
            file.delete();
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    // 暂停: 保存已下载的进度, 状态由 DownloadManager 设置
                    dbManager.save(info);
                }
                // 暂停和取消都停止了传输, 让界面显示新的状态
                AbstractDownloadTask callback = info.getCallback();
                if (callback != null) {
                    callback.onStop();
                }
            }
        });
    }

    private void postLoading() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The flags can change between posting and running, so a task paused in that gap
                // never shows LOADING.
                if (stopped) {
                    return;
                }
                info.setStatus(DownloadStatus.LOADING);
                dbManager.save(info);
                listener.onDownloadStart(info);
            }
        });
    }

    private void postProgress() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AbstractDownloadTask callback = info.getCallback();
                if (!stopped && callback != null) {
                    callback.onProgress();
                }
            }
        });
    }

    private void postDone(final long size) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Only a cancel blocks completion here; a pause that arrives after the last byte
                // still marks the task DONE.
                if (cancelled) {
                    return;
                }
                info.setProgress(size);
                info.setSize(size);
                info.setStatus(DownloadStatus.DONE);
                dbManager.save(info);
                AbstractDownloadTask callback = info.getCallback();
                if (callback != null) {
                    callback.onDone();
                }
                listener.onDownloadProgress(info);
                listener.onDownloadFinish(info);
            }
        });
    }

    private void postError() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (stopped) {
                    // 已被暂停或取消, 只保存当前状态
                    dbManager.save(info);
                    return;
                }
                info.setStatus(DownloadStatus.ERROR);
                dbManager.save(info);
                AbstractDownloadTask callback = info.getCallback();
                if (callback != null) {
                    callback.onError();
                }
                listener.onDownloadProgress(info);
            }
        });
    }

    private static void closeQuietly(RandomAccessFile file) {
        if (file != null) {
            try {
                file.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

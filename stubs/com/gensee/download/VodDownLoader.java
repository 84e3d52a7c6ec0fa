// Stand-in for the Gensee download SDK: nothing can be fetched here; a queued download is listed and reported as stopped.
package com.gensee.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class VodDownLoader {

    public interface OnDownloadListener {
        void onDLStop(String vodId);
    }

    // 0: accepted (the first of the return codes LiveActivity.downloadFile shows)
    private static final int RET_ACCEPTED = 0;

    // the downloads queued in this process, each stopped at 0%
    private static final List<VodDownLoadEntity> downloads = new ArrayList<VodDownLoadEntity>();

    private final OnDownloadListener listener;

    private VodDownLoader(OnDownloadListener listener) {
        this.listener = listener;
    }

    public static VodDownLoader instance(Context context, String userId, OnDownloadListener listener, String directory) {
        return new VodDownLoader(listener);
    }

    // Resumes queued downloads: nothing is ever queued here.
    public void download() {
    }

    // Queues a download, or resumes a queued one; either way it stops at once.
    public int download(final String vodId) {
        if (find(vodId) == null) {
            downloads.add(new VodDownLoadEntity(vodId));
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onDLStop(vodId);
                }
            });
        }
        return RET_ACCEPTED;
    }

    public void setAutoDownloadNext(boolean autoNext) {
    }

    public List<VodDownLoadEntity> getDownloadList() {
        return new ArrayList<VodDownLoadEntity>(downloads);
    }

    public void delete(String vodId) {
        downloads.remove(find(vodId));
    }

    private static VodDownLoadEntity find(String vodId) {
        for (VodDownLoadEntity entity : downloads) {
            if (entity.getVodId().equals(vodId)) {
                return entity;
            }
        }
        return null;
    }
}

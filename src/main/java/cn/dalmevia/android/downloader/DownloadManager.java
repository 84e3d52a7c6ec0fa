/*
 * Coordinates video downloads and runs them one at a time. startDownload and doResume start a
 * DownloadTask only when taskMap is empty; otherwise they mark the item WAITING and save it. When
 * a task reports progress, onDownloadProgress drops its entry and posts the first WAITING item in
 * downloadList for resumption, so the queue advances in list order. The constructor cleans the
 * database before loading unfinished items and registers a connectivity receiver that can post a
 * pause-all. Cross-thread notifications and queue steps go through DownloadHandler messages.
 */
package cn.dalmevia.android.downloader;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.dalmevia.android.downloader.callback.DownloadStatusListener;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.domain.DownloadStatus;
import cn.dalmevia.android.downloader.service.DownloadService;
import cn.dalmevia.android.downloader.storage.DownloadDbManager;
import cn.dalmevia.android.downloader.util.Logger2;
import cn.dalmevia.android.downloader.util.NetworkUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 下载管理器
 * 1、任务等待
 * 2、断网时暂停下载
 * 3、移动网络时，根据设置情况是否暂停下载
 */
@SuppressLint("HandlerLeak")
public class DownloadManager implements DownloadStatusListener {

    /**
     * In-memory unfinished downloads, loaded from the database and extended by startDownload;
     * their order decides which WAITING item resumes next.
     */
    private List<DownloadInfo> downloadList = null;
    private long lastClickTime;
    /**
     * Running tasks keyed by DownloadInfo id. The size of this map is the running count that
     * decides between starting and queueing.
     */
    private Map<Integer, DownloadTask> taskMap;

    private Context context;
    private DownloadDbManager downloadDao;
    /**
     * Built during construction, so its messages run on the thread that created this manager.
     */
    private Handler handler = new DownloadHandler(this);

    private NetworkReceiver receiver;
    private SharedPreferences preferences;

    public DownloadManager(Context context) {
        taskMap = new LinkedHashMap<Integer, DownloadTask>();
        this.context = context;
        preferences = context.getSharedPreferences("configure", Context.MODE_PRIVATE);
        downloadDao = DownloadDbManager.getInstance(context);
        // The cleanup runs before loadDownloadList, so the loaded list already reflects removed
        // files and paused tasks.
        downloadDao.removeMissingFiles();
        downloadDao.pauseAll();
        loadDownloadList();
        registerNetworkReceiver(context);
    }

    public boolean isUseIn3G() {
        return cn.dalmevia.android.common.util.AppPreferences.getInstance(context).isAllowMobileDownload();
    }

    /**
     * 加载后台数据
     */
    public void loadDownloadList() {
        // Replaces the list reference, discarding any items that were only held in memory.
        downloadList = downloadDao.getUnfinishedTasks();
    }

    private void registerNetworkReceiver(Context context) {
        receiver = new NetworkReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Stays registered on this context until unregisterNetworkReceiver is called.
        context.registerReceiver(receiver, filter);
    }

    /**
     * Reached through message 2, which is posted after deletions and finished downloads; it tells
     * the item's callback that the item left the list.
     */
    protected void onCallbackStart(DownloadInfo info) {
        if (info.getCallback() != null) {
            info.getCallback().onRemoved();
        }
    }

    /**
     * Does nothing without a network. On mobile data it shows a toast and stops unless mobile
     * downloads are allowed. Either way the item is added to downloadList, so it can be found and
     * queued later.
     */
    public void startDownload(DownloadInfo info) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            if (!NetworkUtil.isWifi(context) && !isUseIn3G()) {
                Toast.makeText(context, "设置里已设置为2G/3G/4G下不允许下载视频", Toast.LENGTH_SHORT).show();
                return;
            }

            NetworkUtil.checkNetwork(context);

            // onStart fires even for an item that is then queued, so a callback sees onStart
            // followed by onWaiting.
            notifyStart(info);
            if (getRunningCount() >= 1) {
                info.setStatus(DownloadStatus.WAITING);
                downloadDao.save(info);
                addToList(info);
                notifyWaiting(info);
            } else {
                addToList(info);
                startTask(info);
            }
        }
    }

    public void pauseDownload(DownloadInfo info) {
        if (isClickThrottled()) {
            pauseTask(info);
        }
    }

    /**
     * A forced stop skips the 500 ms click check, so pauseAll can stop several items in one pass.
     */
    public void stopDownload(DownloadInfo info, boolean isDownloadStop) {
        // 强制暂停时跳过点击间隔检查
        if (isDownloadStop) {
            pauseTask(info);
        } else if (isClickThrottled()) {
            pauseTask(info);
        }
    }

    /**
     * Marks the item PAUSE and notifies its callback before stopping its task. The closing
     * onDownloadProgress then posts the first WAITING item, so pausing one download lets the queue
     * move on.
     */
    private void pauseTask(DownloadInfo info) {
        info.setStatus(DownloadStatus.PAUSE);
        Logger2.logMessage("set pause");
        onPauseCallback(info);
        DownloadTask task = getTask(info.getId());
        Logger2.logText("DownloadManager", "pause:" + info.getName() + ":" + (task == null));
        if (task != null) {
            task.pause();
            removeTask(info.getId());
        }
        onDownloadProgress(info);
    }

    public List<DownloadInfo> getDownloadList() {
        return downloadList;
    }

    public List<DownloadInfo> getVideosBySubject(int goodsId, int subjectId) {
        int size = downloadList.size();
        List<DownloadInfo> list = new ArrayList<DownloadInfo>();
        for (int i = 0; i < size; i++) {
            // Keeps only items whose url ends in .mp4 in any letter case and whose goods and
            // subject ids match; each url must be non-null.
            if (downloadList.get(i).getUrl().toLowerCase().endsWith(".mp4")
                    && downloadList.get(i).getGoodsId() == goodsId
                    && downloadList.get(i).getSubjectId() == subjectId) {
                list.add(downloadList.get(i));
            }
        }
        return list;
    }

    public List<DownloadInfo> getAllDownloads() {
        return downloadDao.getCompletedTasks();
    }

    public List<DownloadInfo> queryDownloads(int goodsId, int subjectId) {
        return downloadDao.queryCompletedVideos(goodsId, subjectId);
    }

    /**
     * 移除任务, 如果还在运行中, 则停止
     *
     * @param key
     */
    private synchronized DownloadTask removeTask(int key) {
        synchronized (DownloadManager.class) {
            DownloadTask task = taskMap.get(key);
            if (task != null) {
                task.pause();
            }
            return taskMap.remove(key);
        }
    }

    /**
     * 取消任务
     *
     * @param key
     */
    private synchronized DownloadTask cancelTask(int key) {
        synchronized (DownloadManager.class) {
            DownloadTask task = taskMap.get(key);
            if (task != null) {
                task.cancel();
            }
            return taskMap.remove(key);
        }
    }

    private void onPauseCallback(DownloadInfo info) {
        if (info.getCallback() != null) {
            info.getCallback().onPause();
        }
    }

    private DownloadTask getTask(int id) {
        return taskMap.get(id);
    }

    /**
     * True means the request may proceed. It returns true and records the time only when more than
     * 500 ms have passed since the last accepted call. If a call is accepted at 1000, a call at
     * 1300 is refused, and one at 1600 is accepted because a refusal leaves lastClickTime
     * unchanged.
     */
    private boolean isClickThrottled() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;

        if (timeD > 500L) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    public void resumeDownload(DownloadInfo info) {
        Logger2.logText("DownloadManager", "resume");
        if (isClickThrottled()) {
            doResume(info);
        }
    }

    /**
     * Called by resumeDownload and by message 1. It does not add the item to downloadList, so an
     * item resumed from the queue must already be listed.
     */
    final void doResume(DownloadInfo info) {
        Logger2.logText("DownloadManager", "resume run");
        if (NetworkUtil.isNetworkAvailable(context)) {
            if (!NetworkUtil.isWifi(context)) {
                // 在移动网络下, 需要判断是否允许在移动网络下下载数据
                if (!isUseIn3G()) {
                    Toast.makeText(context, "设置里已设置为2G/3G/4G下不允许下载视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                NetworkUtil.checkNetwork(context);
            }

            notifyStart(info);
            // 继续下载的前提条件是当前没在下载中
            Logger2.logText("DownloadManager", "resume size:" + getRunningCount());
            // The item's own old task is removed first, so it does not count toward the running
            // check below.
            removeTask(info.getId());
            if (getRunningCount() >= 1) {
                info.setStatus(DownloadStatus.WAITING);
                downloadDao.save(info);
                notifyWaiting(info);
            } else {
                startTask(info);
            }
        }
    }

    private void addToList(DownloadInfo info) {
        downloadList.add(info);
    }

    private void notifyWaiting(DownloadInfo info) {
        if (info.getCallback() != null) {
            info.getCallback().onWaiting();
        }
    }

    /**
     * Status is set to START only when a callback is attached; startTask sets START anyway.
     */
    private void notifyStart(DownloadInfo info) {
        if (info.getCallback() != null) {
            info.setStatus(DownloadStatus.START);
            info.getCallback().onStart();
        }
    }

    /**
     * Skips the network and running-count checks done by startDownload and doResume. The task is
     * given this manager and downloadDao.
     */
    public void startTask(DownloadInfo info) {
        info.setStatus(DownloadStatus.START);
        DownloadTask task = new DownloadTask(info, this, downloadDao);
        task.start();
        taskMap.put(info.getId(), task);
    }

    public synchronized int getRunningCount() {
        synchronized (DownloadManager.class) {
            return taskMap.size();
        }
    }

    /**
     * Linear scan returning the first item with this id, or null.
     */
    public DownloadInfo findById(int id) {
        int size = downloadList.size();
        for (int i = 0; i < size; i++) {
            if (downloadList.get(i).getId() == id) {
                return downloadList.get(i);
            }
        }
        return null;
    }

    @Override
    public void onDownloadStart(DownloadInfo info) {
        Message msg = handler.obtainMessage(0, info);
        handler.sendMessage(msg);
    }

    public DownloadInfo getDownloadInfo(int id) {
        DownloadInfo info = downloadDao.findById((long) id);
        if (info != null) {
            return info;
        }
        return findById(id);
    }

    /**
     * A database hit is returned whatever its status; only an item found in memory must also be
     * DONE.
     */
    public DownloadInfo getFinishedInfo(int id) {
        DownloadInfo info = downloadDao.findById((long) id);
        if (info != null) {
            return info;
        }

        info = findById(id);
        if (info == null) {
            return null;
        }

        if (info.getStatus() == DownloadStatus.DONE) {
            return info;
        }
        return null;
    }


    /**
     * 删除多个视频
     *
     * @param infoList
     */
    public void deleteDownloads(List<DownloadInfo> infoList) {
        DownloadInfo info = null;
        for (int i = 0; i < infoList.size(); i++) {
            deleteTask(infoList.get(i));
            if (i == infoList.size() - 1) {
                info = infoList.get(i);
            }
            downloadList.remove(infoList.get(i));
            downloadDao.deleteById(infoList.get(i).getId());
            File file = new File(infoList.get(i).getPath());
            if (file.exists()) {
                file.delete();
            }
        }
        onDownloadProgress(info);
        Message msg = handler.obtainMessage(2, info);
        msg.sendToTarget();
    }

    /**
     * The DELETE status and the onPause callback are applied even when no task is running for the
     * item.
     */
    private void deleteTask(DownloadInfo info) {
        info.setStatus(DownloadStatus.DELETE);
        onPauseCallback(info);
        DownloadTask task = getTask(info.getId());
        Logger2.logFormat("pause:{}:{}", info.getName(), task == null);
        if (task != null) {
            task.cancel();
            cancelTask(info.getId());
        }
    }

    @Override
    public void onDownloadProgress(DownloadInfo info) {
        if (info != null) {
            removeTask(info.getId());
            if (info.getStatus() == DownloadStatus.DONE) {
                removeFinished(info);
                onDownloadFinished(info);
            }

            Iterator<DownloadInfo> iterator = downloadList.iterator();
            while (iterator.hasNext()) {
                DownloadInfo next = iterator.next();
                if (next.getStatus() == DownloadStatus.WAITING) {
                    Message msg = handler.obtainMessage(1, next);
                    handler.sendMessage(msg);
                    break;
                }
            }
        }
    }

    @Override
    public void onDownloadFinish(DownloadInfo info) {
        downloadList.remove(info);
    }

    private void onDownloadFinished(DownloadInfo info) {
    }

    private void removeFinished(DownloadInfo info) {
        downloadList.remove(info);
        Message msg = handler.obtainMessage(2, info);
        msg.sendToTarget();
    }

    /**
     * 暂停正在进行的下载
     */
    public void pauseAll() {
        for (DownloadInfo info : downloadList) {
            if (info.getStatus() == DownloadStatus.WAITING
                    || info.getStatus() == DownloadStatus.LOADING) {
                stopDownload(info, true);
            }
        }
    }

    /**
     * Asks the system to stop the service, then clears both static instance fields.
     */
    public void stopDownloadService() {
        Intent service = new Intent(context, DownloadService.class);
        context.stopService(service);
        DownloadService.instance = null;
        DownloadDbManager.instance = null;
    }

    public void unregisterNetworkReceiver() {
        Logger2.logText("DownloadManager", "download manager onDestory");
        // Exceptions are swallowed, such as the IllegalArgumentException thrown for a receiver
        // that is not registered. Setting receiver to null makes repeat calls do nothing.
        try {
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
                Logger2.logText("DownloadManager", "download manager onDestory unregisterReceiver");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reacts to connectivity changes only when both Wi-Fi and mobile network infos exist. Mobile
     * connected without Wi-Fi shows a toast if mobile downloads are allowed, and otherwise pauses
     * everything. No connection at all pauses everything. Wi-Fi connected only logs.
     */
    public class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                Logger2.logText("DownloadManager", "onReceive");

                if (manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
                    State wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
                    if (manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null) {
                        NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                        if (networkInfo != null) {
                            State mobile = networkInfo.getState();

                            // 如果有移动网络连接
                            if (mobile != null && State.CONNECTED != wifi && State.CONNECTED == mobile) {
                                boolean using3g = isUseIn3G();
                                Logger2.logText("DownloadManager", "onReceive 移动网络:" + using3g);
                                if (using3g) {
                                    Toast.makeText(context, "正在使用2G/3G/4G", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Pausing goes through message 3, so pauseAll runs on the
                                    // handler's thread.
                                    Message msg = handler.obtainMessage(3);
                                    msg.sendToTarget();
                                }
                            } else {
                                if (wifi != null && mobile != null
                                        && State.CONNECTED != wifi && State.CONNECTED != mobile) {
                                    // 网络变成无网络状态，暂停当前正在运行的任务
                                    Message msg = handler.obtainMessage(3);
                                    msg.sendToTarget();
                                    Logger2.logText("DownloadManager", "onReceive:没网");
                                } else {
                                    if (wifi != null && State.CONNECTED == wifi) {
                                        // 正在使用wifi网络
                                        Logger2.logText("DownloadManager", "onReceive:wifi 网络");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}

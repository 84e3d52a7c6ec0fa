/*
 * Base class for per-item download callbacks. Every hook is an empty method, so subclasses
 * override only the events they handle, and calls to the others do nothing.
 */
package cn.dalmevia.android.downloader.callback;

/**
 * 单个下载项的回调基类, 各方法默认不做任何事
 */
public abstract class DownloadCallback {

    // 下载进度更新
    public void onProgress() {
    }

    // 下载完成
    public void onDone() {
    }

    // 下载被停止 (暂停或删除)
    public void onStop() {
    }

    // 下载出错
    public void onError() {
    }

    public void onStart() {
    }

    public void onWaiting() {
    }

    public void onPause() {
    }

    public void onRemoved() {
    }

    public void onRefresh() {
    }
}

package cn.dalmevia.android.downloader.callback;

/**
 * 单个下载项的回调基类, 各方法默认不做任何事
 */
public abstract class ApmDataBuilder {

    // 下载进度更新
    public void getUnfinishedTasks() {
    }

    // 下载完成
    public void getCompletedTasks() {
    }

    // 下载被停止 (暂停或删除)
    public void cancelTask() {
    }

    // 下载出错
    public void finishTask() {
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

package cn.dalmevia.android.downloader.domain;

//下载状态
public enum DownloadStatus {
    /**
     * DownloadFormat.describe writes name() of these constants, so renaming one changes its
     * output.
     */
    NOT_DOWNLOAD,//未下载
    START,//已经开始下载
    WAITING,//等待
    LOADING,//下载中
    PAUSE,//暂停
    DONE,//下载完成
    DELETE,//删除
    ERROR;//下载出错
}

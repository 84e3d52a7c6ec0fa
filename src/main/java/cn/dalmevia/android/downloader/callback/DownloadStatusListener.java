/*
 * Callback contract for download lifecycle events, each receiving the DownloadInfo record at
 * start, on progress and on finish.
 */
package cn.dalmevia.android.downloader.callback;

import cn.dalmevia.android.downloader.domain.DownloadInfo;

public interface DownloadStatusListener {

	void onDownloadStart(DownloadInfo apk);
	void onDownloadProgress(DownloadInfo apk);
	void onDownloadFinish(DownloadInfo apk);

}

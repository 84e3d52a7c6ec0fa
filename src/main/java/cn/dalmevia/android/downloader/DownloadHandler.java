/*
 * Runs DownloadManager work on the Looper of the thread that built it, since the no-argument
 * Handler constructor binds to the current thread. It dispatches on msg.what: 0 refreshes the
 * item's callback, 1 resumes a download, 2 calls onCallbackStart, 3 pauses all downloads.
 */
package cn.dalmevia.android.downloader;

import android.os.Handler;
import android.os.Message;

import cn.dalmevia.android.downloader.domain.DownloadInfo;

class DownloadHandler extends Handler {
	final DownloadManager manager;

	DownloadHandler(DownloadManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				// Cases 0 to 2 need msg.obj to be a DownloadInfo; any other object throws
				// ClassCastException.
				DownloadInfo startInfo = (DownloadInfo) msg.obj;
				if (startInfo.getCallback() != null) {
					startInfo.getCallback().onRefresh();
				}
				break;
			case 1:
				DownloadInfo info = (DownloadInfo) msg.obj;
				manager.doResume(info);
				break;
			case 2:
				DownloadInfo info2 = (DownloadInfo) msg.obj;
				manager.onCallbackStart(info2);
				break;
			case 3:
				manager.pauseAll();
				break;
			default:
				break;
		}
	}
}

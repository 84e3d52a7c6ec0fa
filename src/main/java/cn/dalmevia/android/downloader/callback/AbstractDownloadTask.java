/*
 * Wraps a download callback around an arbitrary target object: each of the four progress, done,
 * stop and error hooks first calls the subclass's refreshTarget, then passes the event on to the
 * parent DownloadCallback.
 */
package cn.dalmevia.android.downloader.callback;

import cn.jiajixin.nuwa.Hack;

public abstract class AbstractDownloadTask extends DownloadCallback {

	/**
	 * Held as a plain Object; subclasses read it back through getTarget when refreshing.
	 */
	private Object target;

	public AbstractDownloadTask(Object target) {
		super();
		this.target = target;
		// references the patch hook class so this class is not pre-verified
		Class<Hack> hackClass = Hack.class;
	}

	public Object getTarget() {
		return target;
	}

	@Override
	public void onProgress() {
		refreshTarget();
		super.onProgress();
	}

	@Override
	public void onDone() {
		refreshTarget();
		super.onDone();
	}

	@Override
	public void onStop() {
		refreshTarget();
		super.onStop();
	}

	@Override
	public void onError() {
		refreshTarget();
		super.onError();
	}

	public abstract void refreshTarget();

}

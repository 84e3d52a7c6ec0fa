package cn.dalmevia.android.downloader.exception;

import cn.jiajixin.nuwa.Hack;

/**
 * Checked exception with no message or cause; only its type tells callers anything.
 */
public class DownloadException extends Exception {

	public DownloadException() {
		super();
		// references the patch hook class so this class is not pre-verified
		Class<Hack> hackClass = Hack.class;
	}

}

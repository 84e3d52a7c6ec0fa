package cn.dalmevia.android.downloader.exception;

import cn.jiajixin.nuwa.Hack;

/**
 * Checked exception with no message or cause; callers tell it apart by type alone.
 */
public class DownloadFailure extends Exception {

	public DownloadFailure() {
		super();
		// references the patch hook class so this class is not pre-verified
		Class<Hack> hackClass = Hack.class;
	}

}

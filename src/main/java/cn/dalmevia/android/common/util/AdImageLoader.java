/*
 * Shows images through the shared Universal Image Loader using one fixed set of display options,
 * and reports a fixed cache file path. getInstance keeps a single static instance built from the
 * context of the first caller; contexts passed in later calls are ignored.
 */
package cn.dalmevia.android.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class AdImageLoader {

	private Context context;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private static AdImageLoader instance;
	private final String adCachePath;

	public AdImageLoader(Context context) {
		this.context = context;
		// The path is only computed here; nothing in this class writes to it.
		this.adCachePath = context.getCacheDir().getAbsolutePath() + "/ad.jpg";
		imageLoader = ImageLoader.getInstance();
		// Images are cached in memory and on disk and downsampled by powers of two, and every
		// showImage call uses these same options.
		displayOptions = new DisplayImageOptions.Builder()
				.resetViewBeforeLoading(false)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.ARGB_8888)
				.displayer(new SimpleBitmapDisplayer())
				.build();
	}

	public static AdImageLoader getInstance(Context context) {
		if (instance == null) {
			instance = new AdImageLoader(context);
		}
		return instance;
	}

	public void showImage(String imageUrl, ImageView imageView) {
		imageLoader.displayImage(imageUrl, imageView, displayOptions);
	}

	public String getCachePath() {
		return adCachePath;
	}

}

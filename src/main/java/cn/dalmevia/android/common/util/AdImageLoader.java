package cn.dalmevia.android.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.a.a.b.c_2;
import com.a.a.b.d_2;

public class AdImageLoader {

	private Context context;
	private d_2 imageLoader;
	private c_2 displayOptions;
	private static AdImageLoader instance;
	private final String adCachePath;

	public AdImageLoader(Context context) {
		this.context = context;
		this.adCachePath = context.getCacheDir().getAbsolutePath() + "/ad.jpg";
		imageLoader = d_2.a();
		displayOptions = new c_2.a_2()
				.a(false)
				.b(true)
				.c(true)
				.a(com.a.a.b.a.d.IN_SAMPLE_POWER_OF_2)
				.a(Bitmap.Config.ARGB_8888)
				.a(new com.a.a.b.c.b())
				.a();
	}

	public static AdImageLoader getInstance(Context context) {
		if (instance == null) {
			instance = new AdImageLoader(context);
		}
		return instance;
	}

	public void showImage(String imageUrl, ImageView imageView) {
		imageLoader.a(imageUrl, imageView, displayOptions);
	}

	public String getCachePath() {
		return adCachePath;
	}

}

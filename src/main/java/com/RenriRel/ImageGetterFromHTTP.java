/*
 * Serves HTML images through a cache on external storage. Each source maps to a file in a folder
 * named after the package, named by the MD5 of the source plus its last dot-separated part. A
 * cached file is decoded and scaled at once. Otherwise a placeholder URLDrawable is returned and
 * an AsyncTask fetches the image over HTTP or from assets, writes it to the cache path, then on
 * the UI thread swaps it into the placeholder and resets the TextView's text so layout is redone.
 */
package com.RenriRel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.TextView;

import com.gensee.rtmpresourcelib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.ProxySelector;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;

public class ImageGetterFromHTTP extends BaseImageGetter {
	private TextView tv;
	/**
	 * Screen density, used to turn intrinsic widths into display pixels.
	 */
	private float scale;
	public ImageGetterFromHTTP(Context c,TextView tv){
		super(c);
		scale = super.context.getResources().getDisplayMetrics().density;
		this.tv = tv;
	}
	@Override
	public Drawable getDrawable(String source) {
		Drawable drawable=null;
		String md5name = Common.md5(source);
		String path = Environment.getExternalStorageDirectory().toString();
		String []images = source.split("\\.");
		String suffix = images[images.length - 1];
		// For example, source "a/b.png" maps to <storage>/<package>/<md5>.png. MyTagHandler
		// rebuilds this same path to open the cached image on click.
		String url = path + "/" + super.context.getPackageName()+ "/" + md5name + "." + suffix;
		File pic = new File(url);
		if (pic.exists() && (drawable = Drawable.createFromPath(url)) != null) {
			int realWidth;
			// Intrinsic 300 at density 2.0 gives 600; with maxWidth 500 it is cut to 500, and with
			// maxWidth -1 it stays 600.
			if (this.maxWidth > -1
					&& drawable.getIntrinsicWidth() * scale > this.maxWidth) {
				realWidth = this.maxWidth;
			} else {
				realWidth = (int) (drawable.getIntrinsicWidth() * scale);
			}
			// With isNotChange, cached images are drawn at exactly maxWidth whatever their own
			// size.
			if(isNotChange){
				return DrawableZoomer.zoomDrawableByWidth(drawable, this.maxWidth);	
			}else{
				return DrawableZoomer.zoomDrawableByWidth(drawable, realWidth);	
			}
		} else {
			// Html lays out this placeholder now; the task later replaces the drawable inside it.
			URLDrawable urlDrawable = new URLDrawable(super.context.getResources().getDrawable(R.drawable.defualt_image));
			drawable = urlDrawable;
			ImageAsync async = new ImageAsync(urlDrawable);
			// The parameter order is cache path, then source, as doInBackground reads them.
			async.execute(url, source);
		}
		return drawable;
	}

	@SuppressWarnings("deprecation")
	private class ImageAsync extends AsyncTask<String, Integer, Drawable> {
		private URLDrawable drawable;
		public ImageAsync(URLDrawable drawable) {
			this.drawable = drawable;
		}

		@Override
		protected Drawable doInBackground(String... params) {
			String url = params[0];
			String source = params[1];
			Drawable mDrawable = null;
			InputStream input = null;
			try {
				try {
					// A source containing "http" is fetched through the default proxy selector;
					// any other source is opened as an asset.
					if (source.contains("http")) {
						HttpGet httpGet = new HttpGet(source);
						DefaultHttpClient client = new DefaultHttpClient();
						client.setRoutePlanner(new ProxySelectorRoutePlanner(client.getConnectionManager().getSchemeRegistry(), ProxySelector.getDefault()));
						HttpResponse response = client.execute(httpGet);
						// BufferedHttpEntity reads the whole response body into memory before it
						// is copied to the file.
						BufferedHttpEntity bufferedHttpEntity = new BufferedHttpEntity(response.getEntity());
						input = bufferedHttpEntity.getContent();
					} else {
						input = context.getResources().getAssets().open(source);
					}
				} catch (Exception e) {
					if (input != null) {
						try {
							input.close();
							input = null;
						} catch (Exception ex) {
							
						}
					}
				}
				// If opening failed, input is null and the task yields null, so onPostExecute
				// keeps the placeholder.
				if (input == null)
					return mDrawable;

				File f = new File(url);
				String filename = f.getParent();
				File dirs = new File(filename);
				// Creates the package folder on first use so the cache file can be created.
				if (!dirs.exists())
					dirs.mkdirs();
				f.createNewFile();
				FileOutputStream outputStream = new FileOutputStream(f);
				byte[] buffer=new byte[4*1024];
				int count;
				while((count = input.read(buffer))!=-1){
					outputStream.write(buffer, 0, count);	
				}
				outputStream.flush();
				mDrawable = Drawable.createFromPath(url);
				int realWidth;
				if (maxWidth > -1
						&& mDrawable.getIntrinsicWidth() * scale > maxWidth) {
					realWidth = maxWidth;
				} else {
					realWidth = (int) (mDrawable.getIntrinsicWidth() * scale);
				}
				mDrawable = DrawableZoomer.zoomDrawableByWidth(mDrawable, realWidth);
			}
			catch (Exception e) {
				// Any failure after the stream opened rescales the placeholder's inner drawable to
				// width 200 and returns it as the result.
				mDrawable = DrawableZoomer.zoomDrawableByWidth(drawable.drawable, 200);
			}
			return mDrawable;
		}

		@Override
		protected void onPostExecute(Drawable result) {
			super.onPostExecute(result);
			// Runs on the UI thread. Setting the same text again makes the view re-read span
			// bounds and show the new image.
			if(result!=null){
				drawable.setDrawable(result);
				// 重新设置文本以刷新界面
				tv.setText(tv.getText());
			}	
		}
	}
	/**
	 * URLDrawable先给一个默认图片.等网络获取图片成功后再设置
	 */
	@SuppressWarnings("deprecation")
	public class URLDrawable extends BitmapDrawable {
		/**
		 * Wrapped drawable that is actually drawn; it starts as the placeholder and is replaced
		 * with the loaded image.
		 */
		private Drawable drawable;
		public URLDrawable(Drawable drawable) {
			setDrawable(drawable);
		}
		/**
		 * Sizes the inner drawable and the wrapper alike: maxWidth wide with aspect-kept height,
		 * so 100x50 at maxWidth 300 gives 300x150.
		 */
		private void setDrawable(Drawable d){
			this.drawable = d;
			int w= d.getIntrinsicWidth();
			int h= d.getIntrinsicHeight();
			this.drawable.setBounds(0, 0, maxWidth, (int)(maxWidth*h*1.0F/w));
			setBounds(0, 0, maxWidth, (int)(h*maxWidth*1.0F/w));
		}
		@Override
		public void draw(Canvas canvas) {
			// Drawing is delegated entirely to the wrapped drawable.
			drawable.draw(canvas);
		}
	}
}

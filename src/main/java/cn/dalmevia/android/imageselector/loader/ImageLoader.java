/*
 * Shows path-addressed images in ImageViews from a per-loader memory cache, otherwise queuing a
 * background load and showing a placeholder.
 */
package cn.dalmevia.android.imageselector.loader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {

    /**
     * Static, so all loaders share these two threads.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);

    LruCache<String, Bitmap> cache;

    Handler handler;

    int reqWidth;

    int reqHeight;


    public ImageLoader(int reqWidth, int reqHeight) {
        // Binds to the constructing thread's Looper, so construct this on a thread that has one.
        handler = new Handler();

        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;

        int maxMemory = (int) Runtime.getRuntime().maxMemory();

        // An eighth of the heap limit: a 256 MB heap gives 33554432.
        int cacheSize = maxMemory / 8;
        cache = new BitmapLruCache(this, cacheSize);
    }

    public interface Callback {
        void onLoaded(Bitmap bitmap);
    }

    /**
     * A miss submits a load task, handing it the callback, and returns null at once.
     */
    private Bitmap loadBitmap(int sampleSize, String path, Callback callback) {
        Bitmap bitmap;

        // check cache for bitmap
        if (cache.get(path) != null) {
            bitmap = cache.get(path);
        } else {
            executor.submit(new LoadTask(this, path, sampleSize, callback));
            bitmap = null;
        }

        return bitmap;
    }

    public void display(int sampleSize, String path, ImageView imageView) {
        Bitmap result = loadBitmap(sampleSize, path, new ViewCallback(this, imageView, path));

        if (result != null) {
            // bitmap is already cached
            if (imageView.getTag().equals(path)) {
                imageView.setImageBitmap(result);
            }
        } else {
            // bitmap not in the cache, placeholder needed
            imageView.setImageResource(R.drawable.empty_photo);
        }
    }
}

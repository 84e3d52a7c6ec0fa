/*
 * LRU bitmap cache whose entries are weighed in bytes (row bytes times height), so maxSize is a
 * byte budget. A bitmap 100 rows high with 4000 row bytes counts as 400000.
 */
package cn.dalmevia.android.imageselector.loader;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

class BitmapLruCache extends LruCache<String, Bitmap> {

    final ImageLoader loader;

    BitmapLruCache(ImageLoader loader, int maxSize) {
        super(maxSize);
        this.loader = loader;
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmapSize(key, bitmap);
    }

    protected int bitmapSize(String key, Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}

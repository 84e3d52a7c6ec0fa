/*
 * Decodes one image file on a worker thread in two passes. A bounds-only decode first reads the
 * size; the real decode then subsamples, and the bitmap is cached and posted to the loader's
 * handler.
 */
package cn.dalmevia.android.imageselector.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

class LoadTask implements Runnable {

    final ImageLoader loader;

    final String path;

    final int sampleSize;

    final ImageLoader.Callback callback;

    LoadTask(ImageLoader loader, String path, int sampleSize, ImageLoader.Callback callback) {
        this.loader = loader;
        this.path = path;
        this.sampleSize = sampleSize;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int width = options.outWidth, height = options.outHeight;
            // Zero dimensions mean the file could not be read. Nothing is posted in that case, so
            // the placeholder stays.
            if (width != 0 && height != 0 ) {
                options.inSampleSize = sampleSize;
                // The longer side is compared with the matching target, and the integer ratio
                // multiplies sampleSize. For example, 4000x3000 with reqWidth 1080 and sampleSize
                // 4 gives 4 × 3 = 12.
                if (width > height) {
                    if (width > loader.reqWidth) {
                        options.inSampleSize *= (width / loader.reqWidth);
                    }
                } else {
                    if (height > loader.reqHeight) {
                        options.inSampleSize *= (height / loader.reqHeight);
                    }
                }

                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                //save to cache
                loader.cache.put(path, bitmap);
                //back to main thread
                loader.handler.post(new PostResult(this, bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

/*
 * Runs on the handler's thread and passes the decoded bitmap to the callback of the task that
 * produced it.
 */
package cn.dalmevia.android.imageselector.loader;

import android.graphics.Bitmap;

class PostResult implements Runnable {

    final LoadTask task;

    final Bitmap bitmap;

    PostResult(LoadTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        task.callback.onLoaded(bitmap);
    }
}

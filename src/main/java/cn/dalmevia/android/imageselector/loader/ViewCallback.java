/*
 * Applies a finished load to an ImageView only if the view's tag still equals the requested path,
 * so a recycled view never shows an earlier request's image. A null bitmap restores the
 * placeholder.
 */
package cn.dalmevia.android.imageselector.loader;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

class ViewCallback implements ImageLoader.Callback {

    final ImageLoader loader;

    final ImageView view;

    final String path;

    ViewCallback(ImageLoader loader, ImageView view, String path) {
        this.loader = loader;
        this.view = view;
        this.path = path;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
        if (view.getTag().equals(path)) {
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            } else {
                view.setImageResource(R.drawable.empty_photo);
            }
        }
    }
}

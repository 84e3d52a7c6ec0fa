/*
 * Lists photo albums as rows, each with a thumbnail and a label. Each ImageItem supplies its first
 * image's path, which is set as the image view's tag and handed to ImageLoader. It also supplies a
 * label made of the folder's last path segment and its file count. Row views are recycled through
 * a holder stored in the row's tag.
 */
package cn.dalmevia.android.imageselector.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalmevia.android.common.util.ScreenUtils;
import cn.dalmevia.android.imageselector.loader.ImageLoader;
import cn.dalmevia.android.imageselector.model.ImageItem;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.io.File;
import java.util.ArrayList;

public class PhotoAlbumAdapter extends BaseAdapter {
    private Context context;

    private ArrayList<ImageItem> items;

    private ImageLoader imageLoader;


    public PhotoAlbumAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
        // The loader's target size is the screen size, which LoadTask uses to scale large images
        // down while decoding.
        imageLoader = new ImageLoader(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem always returns null and getItemId always returns 0, so callers must read the
        // items list directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.photo_album_lv_item, null);
            holder = new AlbumViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.select_img_gridView_img);
            holder.pathText = (TextView) convertView.findViewById(R.id.select_img_gridView_path);

            convertView.setTag(holder);
        } else {
            holder = (AlbumViewHolder) convertView.getTag();
        }

        String path = items.get(position).getFirstImagePath();

        // The tag must be set before display, because ImageLoader and its callback compare it with
        // the path, so a recycled row shows only its current album's image.
        holder.imageView.setTag(path);
        imageLoader.display(4, path, holder.imageView);
        holder.pathText.setText(albumLabel(items.get(position)));

        return convertView;
    }

    private String albumLabel(ImageItem gvItem) {
        String pathName = gvItem.getPathName();
        // For example, "/sdcard/DCIM/Camera" with 12 files gives "Camera(12)"; a name with no
        // separator is used whole.
        return pathName.substring(pathName.lastIndexOf(File.separator) + 1) + "(" + gvItem.getFileCount() + ")";
    }

    private class AlbumViewHolder {
        ImageView imageView;
        TextView pathText;
    }
}

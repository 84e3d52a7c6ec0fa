/*
 * Shows a grid of image paths with a check box per cell and remembers which positions are checked.
 * checkedStates is shared with CheckChangeListener, which writes it on each toggle. Callers read
 * it through getCheckedStates or reset it with clearChecked. In MODE_SINGLE the box is hidden, so
 * no state is recorded through it. Thumbnails come from an ImageLoader sized to the screen.
 */
package cn.dalmevia.android.imageselector.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.dalmevia.android.common.util.ScreenUtils;
import cn.dalmevia.android.imageselector.loader.ImageLoader;
import cn.dalmevia.android.imageselector.ui.PhotoWallActivity;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.util.ArrayList;

public class PhotoWallAdapter extends BaseAdapter {

    private ArrayList<String> paths = null;

    Context context;

    private ImageLoader imageLoader;

    private final int mode;

    /**
     * States are keyed by list position, not by path, so they stay correct only while paths keeps
     * its order.
     */
    SparseBooleanArray checkedStates;

    public PhotoWallAdapter(Context context, ArrayList<String> paths, int mode) {
        this.context = context;
        this.paths = paths;
        this.mode = mode;
        imageLoader = new ImageLoader(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context));
        checkedStates = new SparseBooleanArray();
    }

    @Override
    public int getCount() {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String path = (String) getItem(position);

        WallViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.photo_wall_item, null);
            holder = new WallViewHolder();
            holder.photoView = (ImageView) convertView.findViewById(R.id.photo_wall_item_photo);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.photo_wall_item_cb);

                    // Visibility is decided only when a cell is first inflated; a recycled cell
                    // keeps the choice made for this adapter's mode.
                    if (mode == PhotoWallActivity.MODE_SINGLE) {
                        holder.checkBox.setVisibility(View.GONE);
                    }
            
            convertView.setTag(holder);
        } else {
            holder = (WallViewHolder) convertView.getTag();
        }
        //tag解决listview复用问题
        holder.checkBox.setTag(R.id.tag_first, position);
        // The tags are rewritten on each bind because cells are recycled. They must be set before
        // setChecked, which may fire the listener that reads them.
        holder.checkBox.setTag(R.id.tag_second, holder.photoView);
        holder.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this));
        // Positions that were never toggled read as false. When the state changes, setChecked
        // fires the listener, which restores the matching tint.
        holder.checkBox.setChecked(checkedStates.get(position));

        holder.photoView.setTag(path);
        imageLoader.display(4, path, holder.photoView);

        return convertView;
    }

    private class WallViewHolder {
        ImageView photoView;
        CheckBox checkBox;
    }

    public SparseBooleanArray getCheckedStates() {
        return checkedStates;
    }

    public void clearChecked() {
        checkedStates.clear();
    }

}

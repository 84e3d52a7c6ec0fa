/*
 * Keeps a PhotoWallAdapter's checkedStates in step with one grid cell's check box, and tints the
 * cell's image while it is checked. It reads the row position and the image view from the box's
 * tags, which getView sets before calling setChecked.
 */
package cn.dalmevia.android.imageselector.adapter;

import android.widget.CompoundButton;
import android.widget.ImageView;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final PhotoWallAdapter adapter;

    CheckChangeListener(PhotoWallAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int position = (Integer) buttonView.getTag(R.id.tag_first);
        ImageView imageView = (ImageView) buttonView.getTag(R.id.tag_second);
        adapter.checkedStates.put(position, isChecked);

        if (isChecked) {
            imageView.setColorFilter(adapter.context.getResources().getColor(R.color.image_checked_bg));
        } else {
            imageView.setColorFilter(null);

        }
    }
}

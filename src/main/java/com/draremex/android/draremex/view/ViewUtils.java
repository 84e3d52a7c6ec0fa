/*
 * Builds tappable tag views and keeps one of them highlighted at a time through a static reference
 * shared by every view this class creates. Each view shows a name and stores its index as the tag
 * of its text view. A click resets the previously clicked text to the normal color, highlights the
 * current one, reports the index to the listener, and then remembers the current one.
 */
package com.draremex.android.draremex.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.draremex.app.android.DraremexAcademy.h4exam.R;

public class ViewUtils {

    //回调接口
    public interface OnItemClickListener {

        public void onItemClick(int index);

    }

    /**
     * Null until the first click; shared across all activities and lists that use getTestTagView.
     */
    static TextView lastClickView = null;

    public static View getTestTagView(final FragmentActivity activity, String name, final int index, final OnItemClickListener listener) {

        View view = View.inflate(activity, R.layout.item_test_tag, null);

        final TextView contentView = (TextView) view.findViewById(R.id.tv_test_tag_content);

        contentView.setText(name);

        // Stored as a boxed Integer and unboxed by the cast in the click handler.
        contentView.setTag(index);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicking the same tag twice resets it and then selects it again, so it ends up
                // highlighted.
                if (lastClickView != null) {
                    setNormalStatus(activity, lastClickView);
                }

                setSelectStatus(activity, contentView);
                if (listener != null) {
                    listener.onItemClick((int) contentView.getTag());
                }


                // Updated after the listener runs, so during onItemClick this still refers to the
                // previous selection.
                lastClickView = contentView;
            }
        });

        return view;
    }


    static void setNormalStatus(FragmentActivity activity, TextView textView) {
        textView.setTextColor(activity.getResources().getColor(com.gensee.rtmpresourcelib.R.color.exam_type));
    }

    static void setSelectStatus(FragmentActivity activity, TextView textView) {
        textView.setTextColor(activity.getResources().getColor(com.gensee.rtmpresourcelib.R.color.common_button_color));
    }

}

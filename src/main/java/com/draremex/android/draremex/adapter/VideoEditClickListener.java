/*
 * Toggles the selected flag of one video while it is in edit mode; outside edit mode a click does
 * nothing.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

/**
 * 课程点击按钮监听
 *
 */
class VideoEditClickListener implements View.OnClickListener {

    final VideoListAdapter adapter;
    final int position;

     VideoEditClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
          // After the flag flips, the whole list is redrawn so the row shows its new state.
          if(adapter.getData(position).isEditModel()){
             adapter.getData(position).setSelected(!adapter.getData(position).isSelected());
             adapter.notifyDataSetChanged();
          }
    }
}

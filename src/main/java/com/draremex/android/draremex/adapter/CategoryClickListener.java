/*
 * Handles a tap on a category row by moving the one highlighted status icon to that row. It
 * records the row's position in the CategoryAdapter, then reports the position to the adapter's
 * listener.
 */
package com.draremex.android.draremex.adapter;

import android.view.View;

import com.gensee.rtmpresourcelib.R;

class CategoryClickListener implements View.OnClickListener {

    final CategoryAdapter adapter;
    final int position;
    final CategoryAdapter.ViewHolder holder;

    CategoryClickListener(CategoryAdapter adapter, int position, CategoryAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(adapter.selectedIcon != null) {
            adapter.selectedIcon.setImageResource(R.drawable.select_icon);
        }
        adapter.selectedPosition = position;
        holder.ivStatus.setImageResource(R.drawable.select_icon_click);
        // Remembered so the next tap can reset this icon; without it, two rows would stay
        // highlighted.
        adapter.selectedIcon = holder.ivStatus;

        if(adapter.listener != null) {
            adapter.listener.onSelect(position);
        }
    }
}

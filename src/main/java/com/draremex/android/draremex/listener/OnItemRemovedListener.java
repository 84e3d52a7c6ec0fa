/*
 * Callback with no arguments, so the listener must re-read any state it needs.
 */
package com.draremex.android.draremex.listener;

/**
 * 下载列表中的条目被移除时回调
 */
public interface OnItemRemovedListener {

    void onItemRemoved();
}

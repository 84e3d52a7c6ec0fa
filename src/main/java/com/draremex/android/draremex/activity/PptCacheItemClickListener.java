/*
 * Opens a cached document picked from a dialog list in PPTCacheActivity. The dialog is dismissed,
 * the adapter supplies the file for the tapped row, and the file opens in a Word or PDF viewer
 * depending on its path.
 */
package com.draremex.android.draremex.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import cn.jiajixin.nuwa.Hack;

import cn.dalmevia.android.common.util.DownloadUtils;

import com.draremex.android.draremex.adapter.ListPPTAdapter;

import java.io.File;

class PptCacheItemClickListener implements AdapterView.OnItemClickListener {
  final PPTCacheActivity activity;

  final Dialog dialog;

  final ListPPTAdapter adapter;

  PptCacheItemClickListener(PPTCacheActivity activity, Dialog dialog, ListPPTAdapter adapter) {
    this.activity = activity;
    this.dialog = dialog;
    this.adapter = adapter;
    // Nuwa hot-fix class reference
    Class<Hack> hackClass = Hack.class;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Dismissed first, so the dialog is not left showing over the viewer that opens next.
    dialog.dismiss();
    File file = adapter.getData(position);
    // Any path that DownloadUtils.isWord does not recognise falls through to the PDF opener, which
    // also receives the file name.
    if (DownloadUtils.isWord(file.getPath())) {
      DownloadUtils.openWord(activity.getActivity(), file.getPath());
    } else {
      DownloadUtils.openPdf(activity.getActivity(), file.getPath(), file.getName());
    }
  }
}

/*
 * Shows the user's video downloads in two tabs: finished ones on the left and ones still
 * downloading on the right, each with its own adapter over a list from the DownloadManager.
 * Whichever ListView is visible decides which list the edit, select-all and remove actions work
 * on. Editing sets per-item edit and selected flags on the DownloadInfo objects and then notifies
 * the adapter. tv_remove passes the selected items to deleteDownloads, and onItemRemoved reloads
 * both lists, which also clears all edit state.
 */
package com.draremex.android.draremex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.downloader.DownloadManager;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.service.DownloadService;

import com.draremex.android.draremex.adapter.VideoDownloadAdapter;
import com.draremex.android.draremex.adapter.VideoDownloadingAdapter;
import com.draremex.android.draremex.listener.OnItemRemovedListener;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频缓存: 已下载 / 下载中两个列表, 可编辑删除
 */
public class VideoCacheActivity extends BaseTitleActivity implements OnItemRemovedListener {
    @Bind(R.id.tv_navi_title_left) TextView tvNaviTitleLeft;
    @Bind(R.id.tv_navi_indicate_left) View tvNaviIndicateLeft;
    @Bind(R.id.rl_left_menu) RelativeLayout rlLeftMenu;
    @Bind(R.id.tv_navi_title_right) TextView tvNaviTitleRight;
    @Bind(R.id.tv_navi_indicate_right) View tvNaviIndicateRight;
    @Bind(R.id.rl_right_menu) RelativeLayout rlRightMenu;
    @Bind(R.id.lv_downloaded) ListView lvDownloaded;
    @Bind(R.id.lv_downloading) ListView lvDownloading;
    @Bind(R.id.ll_download_box) LinearLayout llDownloadBox;
    @Bind(R.id.ll_download_controller) LinearLayout llDownloadController;
    @Bind(R.id.include_no_download_view) View no_download_view;
    /**
     * Replaced as a whole by loadDownloadInfos and handed to the adapters through setDatas. Flags
     * set on these items reach the rows only after the matching adapter is notified.
     */
    private List<DownloadInfo> downloadingInfos;
    private List<DownloadInfo> downloadedInfos;
    private DownloadManager downloadManager;
    private VideoDownloadAdapter downloadedAdapter;
    private VideoDownloadingAdapter downloadingAdapter;
    /**
     * True after select-all. Each tab switch, cancel or remove resets it, so the next image click
     * selects everything again.
     */
    private boolean allSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cache);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showVideoCacheTitle();
        tb.setTitle(R.string.video_cache_title);
        tb.setRightImageButton(R.drawable.uncheck);
        tb.setRightButtonText(R.string.edit);
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        // Both adapters share this manager. The lists are loaded before rl_left_menu is called,
        // because rl_left_menu reads the size of both lists.
        downloadManager = DownloadService.getDownloadManager(getActivity());
        downloadedAdapter = new VideoDownloadAdapter(getActivity(), downloadManager);
        lvDownloaded.setAdapter(downloadedAdapter);
        downloadedAdapter.setItemRemovedListener(this);

        downloadingAdapter = new VideoDownloadingAdapter(getActivity(), downloadManager);
        lvDownloading.setAdapter(downloadingAdapter);
        downloadingAdapter.setItemRemovedListener(this);
        loadDownloadInfos();
        rl_left_menu(null);
    }

    private void loadDownloadInfos() {
        downloadingInfos = downloadManager.getDownloadList();
        // clearEditState also hides the checkbox box and resets the title bar, so every reload
        // leaves edit mode.
        clearEditState(downloadingInfos);
        downloadingAdapter.setDatas(downloadingInfos);

        downloadedInfos = downloadManager.getAllDownloads();
        clearEditState(downloadedInfos);
        downloadedAdapter.setDatas(downloadedInfos);
    }

    @Override
    public void onRightImageClick() {
        super.onRightImageClick();
        // The visible ListView picks the list. When there are no finished downloads, rl_left_menu
        // hides lvDownloaded, so this then picks downloadingInfos.
        List<DownloadInfo> datas = lvDownloaded.getVisibility() == View.VISIBLE ? downloadedInfos : downloadingInfos;
        if (allSelected) {
            deselectAll(datas);
            // Both adapters are notified because either one may hold the list that just changed.
            downloadedAdapter.notifyDataSetChanged();
            downloadingAdapter.notifyDataSetChanged();
            tb.setRightImageButton(R.drawable.uncheck);
            allSelected = false;
        } else {
            selectAll(datas);
            downloadedAdapter.notifyDataSetChanged();
            downloadingAdapter.notifyDataSetChanged();
            tb.setRightImageButton(R.drawable.check);
            allSelected = true;
        }
    }

    @Override
    public void onRightButtonClick() {
        super.onRightButtonClick();
        if (lvDownloaded.getVisibility() == View.VISIBLE) {
            // An empty list never enters edit mode, but the bottom controller below is shown in
            // either case.
            if (downloadedInfos.size() > 0) {
                enterEditMode(downloadedInfos);
                downloadedAdapter.notifyDataSetChanged();
            }
        } else {
            if (downloadingInfos.size() > 0) {
                enterEditMode(downloadingInfos);
                downloadingAdapter.notifyDataSetChanged();
            }
        }
        llDownloadController.setVisibility(View.VISIBLE);
    }

    private void enterEditMode(List<DownloadInfo> datas) {
        llDownloadBox.setVisibility(View.VISIBLE);
        // Swaps the title bar's text button for the select-all image button while editing.
        tb.showRightImageButton();
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            datas.get(i).setEditModel(true);
        }
    }

    private void clearEditState(List<DownloadInfo> datas) {
        llDownloadBox.setVisibility(View.GONE);
        tb.setRightImageButton(R.drawable.uncheck);
        // Always returns the shared title bar to its text button and unchecked icon, even when the
        // list being cleared is the hidden one.
        tb.showRightTextButton();

        int size = datas.size();
        for (int i = 0; i < size; i++) {
            datas.get(i).setEditModel(false);
            datas.get(i).setSelected(false);
        }
    }

    private void selectAll(List<DownloadInfo> datas) {
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            datas.get(i).setSelected(true);
        }
    }

    private void deselectAll(List<DownloadInfo> datas) {
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            datas.get(i).setSelected(false);
        }
    }

    @OnClick(R.id.rl_left_menu)
    public void rl_left_menu(View view) {
        lvDownloaded.setVisibility(View.VISIBLE);
        lvDownloading.setVisibility(View.GONE);
        no_download_view.setVisibility(View.GONE);

        tvNaviIndicateRight.setVisibility(View.INVISIBLE);
        tvNaviIndicateLeft.setVisibility(View.VISIBLE);
        tvNaviTitleLeft.setTextColor(getResources().getColor(R.color.tab_text_color_activity));
        tvNaviTitleRight.setTextColor(getResources().getColor(R.color.title_text_color_skin));
        // Only the tab being left is cleared; the downloaded list keeps whatever edit flags it
        // already had.
        clearEditState(downloadingInfos);
        resetEditControls();
        // With no finished downloads, the empty view replaces the list.
        if (downloadedInfos.size() == 0) {
            lvDownloaded.setVisibility(View.GONE);
            no_download_view.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.rl_right_menu)
    public void rl_right_menu(View view) {
        lvDownloaded.setVisibility(View.GONE);
        lvDownloading.setVisibility(View.VISIBLE);

        tvNaviIndicateLeft.setVisibility(View.INVISIBLE);
        tvNaviIndicateRight.setVisibility(View.VISIBLE);
        tvNaviTitleRight.setTextColor(getResources().getColor(R.color.tab_text_color_activity));
        tvNaviTitleLeft.setTextColor(getResources().getColor(R.color.title_text_color_skin));

        no_download_view.setVisibility(View.GONE);
        if (downloadingInfos.size() == 0) {
            lvDownloading.setVisibility(View.GONE);
            no_download_view.setVisibility(View.VISIBLE);
        }

        // Mirrors rl_left_menu: the downloaded list's edit and selected flags are cleared when
        // moving to this tab.
        clearEditState(downloadedInfos);
        resetEditControls();
    }

    @Override
    public void onItemRemoved() {
        // Called by either adapter after an item is removed. The reload fetches fresh lists, so
        // earlier selections and edit flags are dropped.
        loadDownloadInfos();
    }

    @OnClick(R.id.tv_cancel_edit)
    public void tv_cancel_edit(View v) {
        allSelected = false;
        if (lvDownloaded.getVisibility() == View.VISIBLE) {
            clearEditState(downloadedInfos);
            downloadedAdapter.notifyDataSetChanged();
        } else {
            clearEditState(downloadingInfos);
            downloadingAdapter.notifyDataSetChanged();
        }
        llDownloadController.setVisibility(View.GONE);
        tb.showRightTextButton();
    }

    @OnClick(R.id.tv_remove)
    public void tv_remove(View v) {
        List<DownloadInfo> datas = lvDownloaded.getVisibility() == View.VISIBLE ? downloadedInfos : downloadingInfos;
        ArrayList<DownloadInfo> selectedList = getSelectedInfos(datas);
        // When nothing is selected, nothing is deleted, but the controls are still reset.
        if (selectedList.size() > 0) {
            downloadManager.deleteDownloads(selectedList);
        }
        resetEditControls();
    }

    /**
     * Keeps the list's order and returns an empty list when nothing is selected.
     */
    private ArrayList<DownloadInfo> getSelectedInfos(List<DownloadInfo> datas) {
        int size = datas.size();
        ArrayList<DownloadInfo> selectedList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (datas.get(i).isSelected()) {
                selectedList.add(datas.get(i));
            }
        }
        return selectedList;
    }

    /**
     * Leaves each item's edit flags untouched; only the select-all state, the bottom controller
     * and the title button are reset.
     */
    private void resetEditControls() {
        allSelected = false;
        llDownloadController.setVisibility(View.GONE);
        tb.showRightTextButton();
    }
}

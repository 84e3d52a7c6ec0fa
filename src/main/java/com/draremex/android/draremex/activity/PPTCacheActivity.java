/*
 * Shows cached downloads in two tabs, one backed by downloadedInfos and one by downloadingInfos,
 * and lets the user select and delete entries or open a finished one. initDatas gets the
 * DownloadManager, builds one adapter per list, loads both lists and then selects the left tab.
 * Which tab is active is read back from lvDownloaded's visibility, and the select-all, edit,
 * cancel and remove actions all branch on it. Edit state lives in two places: the editModel and
 * selected flags on each DownloadInfo, and the allSelected field for the toolbar checkbox. When an
 * adapter reports a removal, both lists are reloaded from the manager.
 */
package com.draremex.android.draremex.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.dalmevia.android.common.util.DownloadUtils;
import cn.dalmevia.android.common.util.ScreenUtils;
import cn.dalmevia.android.downloader.DownloadManager;
import cn.dalmevia.android.downloader.domain.DownloadInfo;
import cn.dalmevia.android.downloader.service.DownloadService;

import com.draremex.android.draremex.listener.OnItemRemovedListener;
import com.draremex.android.draremex.adapter.ListPPTAdapter;
import com.draremex.android.draremex.adapter.PPTDownloadAdapter;
import com.draremex.android.draremex.adapter.PPTDownloadingAdapter;
import com.draremex.app.android.DraremexAcademy.h4exam.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PPTCacheActivity extends BaseTitleActivity implements AdapterView.OnItemClickListener, OnItemRemovedListener {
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
     * Replaced by a new list from the manager on every reload, so selection flags on the old items
     * are discarded with it.
     */
    private List<DownloadInfo> downloadingInfos;
    private List<DownloadInfo> downloadedInfos;
    private DownloadManager downloadManager ;
    private PPTDownloadAdapter downloadedAdapter;
    private PPTDownloadingAdapter downloadingAdapter;
    /**
     * Tracks whether the toolbar checkbox shows "all selected"; it is cleared whenever edit
     * controls are reset or a tab changes.
     */
    private boolean allSelected;
    /**
     * Static, so every instance of this activity shares one list, and it outlives the activity. It
     * is cleared before each action sheet opens.
     */
    private static List cachedFiles = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pptcache);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tb.showCacheTitle();
        tb.setTitle(com.gensee.rtmpresourcelib.R.string.ppt_cache_title);
        tb.setRightImageButton(com.gensee.rtmpresourcelib.R.drawable.uncheck);
        tb.setRightButtonText(com.gensee.rtmpresourcelib.R.string.edit);
    }

    @Override
    protected void initDatas() {
        super.initDatas();

        // Both adapters get the same manager, and the activity registers as their removal listener
        // so deletions reload both lists.
        downloadManager = DownloadService.getDownloadManager(getActivity());
        downloadedAdapter = new PPTDownloadAdapter(getActivity(), downloadManager);
        lvDownloaded.setAdapter(downloadedAdapter);
        downloadedAdapter.setListener(this);
        lvDownloaded.setOnItemClickListener(this);

        downloadingAdapter = new PPTDownloadingAdapter(getActivity(), downloadManager);
        lvDownloading.setAdapter(downloadingAdapter);
        downloadingAdapter.setListener(this);
        // The lists must be loaded before rl_left_menu runs, because that method shows the empty
        // view when downloadedInfos is empty.
        loadDownloadInfos();
        rl_left_menu(null);
    }

    private void loadDownloadInfos() {
        // clearEditState runs before setDatas so each adapter receives items whose edit and
        // selection flags are already false. It also hides the edit box and puts the text button
        // back in the toolbar on every reload.
        downloadingInfos = downloadManager.getDownloadList();
        clearEditState(downloadingInfos);
        downloadingAdapter.setDatas( downloadingInfos);

        downloadedInfos = downloadManager.getAllDownloads();
        clearEditState(downloadedInfos);
        downloadedAdapter.setDatas(downloadedInfos);
    }

    @Override
    public void onRightImageClick() {
        super.onRightImageClick();
        // The tab whose list is visible decides which items are toggled. Both adapters are
        // notified because only one of them changed, but the code does not pick which.
        List<DownloadInfo> datas = lvDownloaded.getVisibility() == View.VISIBLE ? downloadedInfos : downloadingInfos;
        // Toggles between states: when everything is selected, all items are deselected and the
        // icon goes back to uncheck; otherwise all items are selected and the icon becomes check.
        if (allSelected) {
            deselectAll(datas);
            downloadedAdapter.notifyDataSetChanged();
            downloadingAdapter.notifyDataSetChanged();
            tb.setRightImageButton(com.gensee.rtmpresourcelib.R.drawable.uncheck);
            allSelected = false;
        } else {
            selectAll(datas);
            downloadedAdapter.notifyDataSetChanged();
            downloadingAdapter.notifyDataSetChanged();
            tb.setRightImageButton(com.gensee.rtmpresourcelib.R.drawable.check);
            allSelected = true;
        }
    }

    @Override
    public void onRightButtonClick() {
        super.onRightButtonClick();
        // Items enter edit mode only when the visible tab's list has entries; the controller bar
        // below is shown either way.
        if (lvDownloaded.getVisibility() == View.VISIBLE) {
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

    /**
     * Shows the edit box and swaps the toolbar to the select-all image button, then flags every
     * item so the adapter can draw it in edit mode.
     */
    private void enterEditMode(List<DownloadInfo> datas) {
        llDownloadBox.setVisibility(View.VISIBLE);
        tb.showRightImageButton();
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            datas.get(i).setEditModel(true);
        }
    }

    /**
     * Leaves edit mode for the given list: hides the edit box, resets the checkbox icon to
     * uncheck, restores the text button, and clears both the edit and selected flags on every
     * item. An empty list only resets the views.
     */
    private void clearEditState(List<DownloadInfo> datas) {
        llDownloadBox.setVisibility(View.GONE);
        tb.setRightImageButton(com.gensee.rtmpresourcelib.R.drawable.uncheck);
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
        tvNaviTitleLeft.setTextColor(getResources().getColor(com.gensee.rtmpresourcelib.R.color.tab_text_color_activity));
        tvNaviTitleRight.setTextColor(getResources().getColor(com.gensee.rtmpresourcelib.R.color.title_text_color_skin));
        // downloadingInfos is null only before the first load; after that, leaving the other tab
        // always drops its edit and selection state.
        if (downloadingInfos != null) {
            clearEditState(downloadingInfos);
            resetEditControls();
        }
        // With nothing downloaded, the list is hidden and the shared empty view takes its place.
        // Visibility is set first and then corrected, so the empty view shows only in this case.
        if (downloadedInfos == null || downloadedInfos.size() == 0) {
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
        tvNaviTitleRight.setTextColor(getResources().getColor(com.gensee.rtmpresourcelib.R.color.tab_text_color_activity));
        tvNaviTitleLeft.setTextColor(getResources().getColor(com.gensee.rtmpresourcelib.R.color.title_text_color_skin));

        no_download_view.setVisibility(View.GONE);
        // Same empty-list rule as the left tab: no entries means lvDownloading is hidden and the
        // empty view is shown.
        if(downloadingInfos == null || downloadingInfos.size() ==0) {
            lvDownloading.setVisibility(View.GONE);
            no_download_view.setVisibility(View.VISIBLE);
        }

        // Switching tabs clears the other tab's edit state and resets the controller bar and
        // select-all flag.
        clearEditState(downloadedInfos);
        resetEditControls();
    }

    @Override
    public void onItemRemoved() {
        loadDownloadInfos();
    }

    @OnClick(R.id.tv_cancel_edit)
    public void tv_cancel_edit(View v) {
        allSelected = false;
        // Only the visible tab's items are reset; the controller bar and text button are restored
        // for both cases.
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
        // Deletes the items selected in the visible tab through the manager, skipping the call
        // when nothing is selected. The lists are not reloaded here, and the items keep their edit
        // flags; only the controller bar and select-all flag are reset.
        if (lvDownloaded.getVisibility() == View.VISIBLE) {
            ArrayList<DownloadInfo> selectedList = getSelectedInfos(downloadedInfos);

            if (selectedList.size() > 0) {
                downloadManager.deleteDownloads(selectedList);
            }
        } else {
            ArrayList<DownloadInfo> selectedList = getSelectedInfos(downloadingInfos);

            if (selectedList.size() > 0) {
                downloadManager.deleteDownloads(selectedList);
            }
        }
        resetEditControls();
    }

    @NonNull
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

    private void resetEditControls() {
        allSelected = false;
        llDownloadController.setVisibility(View.GONE);
        tb.showRightTextButton();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DownloadInfo info = downloadedInfos.get(position);
        // PDF downloads open directly. Any other download opens a bottom sheet listing the files
        // under its external path.
        if (DownloadUtils.isPdf(info.getPath())) {
            DownloadUtils.openPdfDownload(getActivity(), info.getPath(), info.getName(), info);
        } else {
            // Cleared first so the shared list starts empty before prepareFileList fills it for
            // this item.
            cachedFiles.clear();
            showActionSheet(info, null);
        }
    }

    public void showActionSheet(final DownloadInfo downloadInfo, final DownloadInfo.DownloadType type) {
        final Dialog dlg = new Dialog(getActivity(), com.gensee.rtmpresourcelib.R.style.ActionSheetDialogStyle);

        View contentView = View.inflate(getActivity(), R.layout.dialog_list_ppt, null);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(new PptDismissDialogClickListener(this,dlg));

        tv_confirm.setOnClickListener(new PptDismissDialogAltClickListener(this,dlg));

        ListView lvPPt = (ListView) contentView.findViewById(R.id.lv_list_ppt);
        final ListPPTAdapter lvAdapter = new ListPPTAdapter(getActivity());
        // The cancel, confirm and item-click listeners all receive the dialog, and the item
        // listener also receives the adapter that holds the file list.
        lvPPt.setOnItemClickListener(new PptCacheItemClickListener(this,dlg,lvAdapter));

        lvPPt.setAdapter(lvAdapter);
        lvAdapter.setDatas(prepareFileList(downloadInfo, type));
        // The content is laid out at full screen width. The window is then pinned to the bottom
        // with half the screen height; a 1920-pixel-tall screen gives a 960-pixel sheet.
        dlg.setContentView(contentView, new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(getActivity()), ViewGroup.LayoutParams.MATCH_PARENT));
        Window dialogWindow = dlg.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        int h = ScreenUtils.getScreenHeight(getActivity()) / 2;
        lp.height = h;
        dialogWindow.setAttributes(lp);
        dlg.show();
    }

    // Fills the shared file list from the download's external path.
    private List<File> prepareFileList(DownloadInfo downloadInfo, DownloadInfo.DownloadType type) {
        String exterPath = downloadInfo.getExterPath();
        DownloadUtils.collectFiles(cachedFiles, exterPath);
        return cachedFiles;
    }

}

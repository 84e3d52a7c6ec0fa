/*
 * Handles the server's hot-patch list for WelcomeActivity. On status 1 with a non-empty list, it
 * stores the list on the activity and saves it through the activity's ORM. It then starts
 * PatchDownloadTask, which downloads and loads each patch.
 */
package cn.dalmevia.android.common;

import com.draremex.android.draremex.domain.HotPatchInfo;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

class PatchInfoListener extends HttpListener {
    final WelcomeActivity activity;
    PatchInfoListener(WelcomeActivity welcomeActivity) {
        super();
        this.activity = welcomeActivity;
    }

    @Override
    public void onSuccess(final Object o, final Response o2) {
        this.handlePatchInfo((HotPatchInfo)o, (Response)o2);
    }
    public void handlePatchInfo(final HotPatchInfo patchInfo, final Response<HotPatchInfo> response) {
        super.onSuccess((Object)patchInfo, (Response)response);
        // Any other status, or a null or empty list, leaves hotPatches as it was and starts no
        // download.
        if (patchInfo.getS() == 1 && patchInfo.getData() != null && patchInfo.getData().size() > 0) {
            activity.hotPatches=patchInfo.getData();
            activity.orm.save(activity.hotPatches);
            activity.new PatchDownloadTask().execute((Void[])null);
        }
    }
}

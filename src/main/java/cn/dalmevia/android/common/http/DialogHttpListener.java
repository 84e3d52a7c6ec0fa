/*
 * Binds HTTP callbacks to a BaseHttpActivity. A progress dialog opens on start when the activity
 * asks for loading, and closes on end. Both fresh results and failures answered from cache reach
 * handleSuccess, while other failures go to NetworkErrorHandler. isSuccess and getMessage read the
 * server's status code and message.
 */
package cn.dalmevia.android.common.http;

import android.text.TextUtils;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.common.activity.BaseHttpActivity;
import cn.dalmevia.android.common.error.NetworkErrorHandler;

import com.draremex.android.draremex.domain.BaseInfo;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

public class DialogHttpListener<T extends BaseInfo> extends HttpListener<T> {


    private final BaseHttpActivity activity;

    @Override
    public void onSuccess(T t, Response<T> response) {
        // Routing through handleSuccess lets a subclass override one method for both fresh and
        // cached results.
        handleSuccess(t, response);
    }

    public DialogHttpListener(BaseHttpActivity activity) {
        this.activity = activity;
        // Reference the Nuwa Hack class for hotfix patching
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean disableListener() {
        // A null activity is accepted here, but onStart, onEnd and getMessage dereference it, so a
        // live activity is needed once a request runs.
        return activity == null || activity.isFinishing();
    }

    public void handleSuccess(T t, Response<T> response) {
        super.onSuccess(t, response);
    }

    @Override
    public void onFailure(HttpException e, Response<T> response) {
        if (response.isCacheHit()) {
            handleSuccess(response.getResult(), response);
        } else {
            new NetworkErrorHandler(activity).handleException(e);
        }

    }

    /**
     * server response success
     */
    public boolean isSuccess(T response) {
        // Only status 1 counts as success, and a null response counts as failure.
        return response != null && response.getS() == 1;
    }


    public String getMessage(T response, int id) {
        // Falls back to the string resource id when there is no message. For example, an m of ""
        // yields the resource text.
        if (response == null || TextUtils.isEmpty(response.getM())) {
            return activity.getResources().getString(id);
        } else {
            return response.getM();
        }
    }

    @Override
    public void onStart(AbstractRequest request) {
        super.onStart(request);
        if (!activity.isFinishing() && activity.isShowLoading()) {
            activity.showProgressDialog();
        }
    }

    @Override
    public void onEnd(Response<T> response) {
        super.onEnd(response);
        // Runs even when onStart skipped showing the dialog.
        activity.closeProgressDialog();
    }

    /**
     * whether the message reports "Network Is Not Avilable"
     *
     * @param message
     * @return
     */
    public boolean isNetworkUnavailable(String message) {
        // A case-sensitive substring test; a null message throws.
        return message.contains("Network Is Not Avilable");
    }

}

/*
 * Binds HTTP callbacks to a LiteHttpFragment. Loading is shown on start and hidden on end when the
 * fragment enables it. Results served from cache after a failure still reach handleSuccess, and
 * other failures go to ErrorHandler.
 */
package cn.dalmevia.android.common.http;

import cn.jiajixin.nuwa.Hack;
import cn.dalmevia.android.common.error.ErrorHandler;
import cn.dalmevia.android.common.base.LiteHttpFragment;

import com.draremex.android.draremex.domain.BaseInfo;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.response.Response;

public class SimpleHttpListener<T extends BaseInfo> extends HttpListener<T> {

    private final LiteHttpFragment activity;

    @Override
    public void onSuccess(T t, Response<T> response) {
        handleSuccess(t, response);
    }

    public SimpleHttpListener(LiteHttpFragment activity) {
        this.activity = activity;
        // Reference the Nuwa Hack class for hotfix patching
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public boolean disableListener() {
        // Disabled once the fragment is null, detached from its activity, or its activity is
        // finishing.
        return activity == null || activity.getActivity() == null || activity.getActivity().isFinishing();
    }

    public void handleSuccess(T t, Response<T> response) {
        super.onSuccess(t, response);
    }

    @Override
    public void onFailure(HttpException e, Response<T> response) {
        // A failed request that still hit the cache is handled as a success with the cached
        // result.
        if (response.isCacheHit()) {
            handleSuccess(response.getResult(), response);
        } else {
            new ErrorHandler(activity).handleException(e);
        }

    }

    /**
     * server response success
     */
    public boolean isSuccess(T response) {
        return response != null && response.getS() == 1;
    }

    @Override
    public void onStart(AbstractRequest request) {
        super.onStart(request);

        if(activity.isLoadingEnabled()) {
            activity.showLoading();
        }
    }

    @Override
    public void onEnd(Response<T> response) {
        super.onEnd(response);

        // The flag is read separately here and in onStart, so show and hide stay paired only if it
        // does not change while the request runs.
        if(activity.isLoadingEnabled()) {
            activity.hideLoading();
        }
    }

    /**
     * whether the message reports "Network Is Not Avilable"
     *
     * @param message
     * @return
     */
    public boolean isNetworkUnavailable(String message) {
        // A case-sensitive substring test; the message must not be null.
        return message.contains("Network Is Not Avilable");
    }

}

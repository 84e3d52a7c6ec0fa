/*
 * Turns a failed request into a short toast. A message containing the no-network text shows a
 * fixed string resource; any other message, including null, is shown as is.
 */
package cn.dalmevia.android.common.error;

import android.support.v4.app.FragmentActivity;

import cn.dalmevia.android.common.base.LiteHttpFragment;

import com.draremex.android.draremex.util.ToastUtils;
import com.draremex.app.android.DraremexAcademy.h4exam.R;
import com.litesuits.http.exception.HttpException;

/**
 * 请求失败时提示：无网络时提示检查网络，其余显示失败原因
 */
public class ErrorHandler {
    private final FragmentActivity activity;

    public ErrorHandler(LiteHttpFragment fragment) {
        // The activity is taken once, here; a fragment that is not yet attached gives null from
        // getActivity.
        this(fragment.getActivity());
    }

    protected ErrorHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    public void handleException(HttpException e) {
        String message = e.getMessage();
        if (message != null && message.contains("Network Is Not Avilable")) {
            ToastUtils.showShortResToast(activity, R.string.user_center_no_network);
        } else {
            ToastUtils.showShortToast(activity, message);
        }
    }
}

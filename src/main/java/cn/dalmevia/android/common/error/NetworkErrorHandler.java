/*
 * Lets an activity use ErrorHandler through its protected constructor; the toasts show on that
 * activity.
 */
package cn.dalmevia.android.common.error;

import cn.dalmevia.android.common.activity.BaseHttpActivity;

/**
 * 页面(Activity)的请求失败提示，同 ErrorHandler
 */
public class NetworkErrorHandler extends ErrorHandler {

    public NetworkErrorHandler(BaseHttpActivity activity) {
        super(activity);
    }
}

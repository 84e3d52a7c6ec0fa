/*
 * Stores the startup ad response in static Consts fields after the base listener has run; nothing
 * changes unless getS() returns 1.
 */
package cn.dalmevia.android.common;

import com.draremex.android.draremex.domain.StartUpAdInfo;
import com.litesuits.http.data.Consts;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;

/**
 * 启动页广告和首页弹出广告: 有广告时保存到 Consts.adData / Consts.popAdData
 */
class AdInfoListener extends HttpListener {

    @Override
    public void onSuccess(final Object o, final Response o2) {
        this.handleAdInfo((StartUpAdInfo)o, (Response)o2);
    }

    public void handleAdInfo(final StartUpAdInfo adInfo, final Response<StartUpAdInfo> response) {
        super.onSuccess((Object)adInfo, (Response)response);
        if (adInfo.getS() == 1) {
            boolean hasStartAds = adInfo.getAppStartAdlist() != null && adInfo.getAppStartAdlist().size() > 0;
            boolean hasPopAds = adInfo.getAppCourseAdlist() != null && adInfo.getAppCourseAdlist().size() > 0;
            // A null or empty list sets its field to null, so a value from an earlier response is
            // dropped; the start slot keeps the whole response, the pop-up slot keeps only its
            // list.
            Consts.adData = hasStartAds ? adInfo : null;
            Consts.popAdData = hasPopAds ? adInfo.getAppCourseAdlist() : null;
        }
    }
}

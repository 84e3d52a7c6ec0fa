// Stand-in for the Gensee VOD SDK: no Gensee service here; every request for a VOD object answers onVodErr.
package com.gensee.vod;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;

import java.util.List;

public class VodSite {

    public interface OnVodListener {
        void onChatHistory(String vodId, List<ChatMsg> list, int pageIndex, boolean more);

        void onQaHistory(String vodId, List<QAMsg> list, int pageIndex, boolean more);

        void onVodDetail(VodObject vodObject);

        void onVodErr(int errCode);

        void onVodObject(String vodId);
    }

    // -103: site not available (the code the app's PlayListener reads as "站点不可用")
    private static final int ERR_SITE_UNAVAILABLE = -103;

    private OnVodListener listener;

    public VodSite(Context context) {
    }

    // The second argument (an SDK callback) is always passed null by the app.
    public static void init(Context context, Object callback) {
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    public void getVodObject(InitParam param) {
        final OnVodListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onVodErr(ERR_SITE_UNAVAILABLE);
            }
        });
    }
}

/*
 * Records on the LiveActivity that the live session was joined when message code 4 arrives.
 */
package cn.dalmevia.android.common.activity;

import android.os.Handler;
import android.os.Message;

import cn.jiajixin.nuwa.Hack;

class JoinHandler extends Handler {
    final LiveActivity activity;

    JoinHandler(LiveActivity activity) {
        this.activity = activity;
        // references Nuwa's Hack class
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other code changes nothing; every message, 4 included, still goes to Handler's
        // default handling afterwards.
        switch (msg.what) {
            case 4:
                activity.joined = true;
                break;
        }
        super.handleMessage(msg);
    }
}

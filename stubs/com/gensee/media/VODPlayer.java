// Stand-in for the Gensee VOD SDK: no decoder here; play answers onError, so nothing ever plays.
package com.gensee.media;

import android.os.Handler;
import android.os.Looper;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

public class VODPlayer {

    public interface OnVODPlayListener {
        void onError(int errCode);
    }

    // -103: site not available (as the app's PlayListener reads it)
    private static final int ERR_SITE_UNAVAILABLE = -103;

    public void play(String vodIdOrPath, final OnVODPlayListener listener, String password) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ERR_SITE_UNAVAILABLE);
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public void release() {
    }

    public void seekTo(int position) {
    }

    public void setGSDocViewGx(GSDocViewGx view) {
    }

    public void setGSVideoView(GSVideoView view) {
    }
}

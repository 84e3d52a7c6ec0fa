// Stand-in for the Gensee VOD SDK: no decoder here, so no picture or sound. A recording opens at position 0 with a
// nominal length of one hour (there is nothing to measure); pause, resume and seek are answered through the
// listener, and the position never advances by itself.
package com.gensee.media;

import android.os.Handler;
import android.os.Looper;

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

public class VODPlayer {

    public interface OnVODPlayListener {
        void onInit(int duration);

        void onPlayPause();

        void onPlayResume();

        void onSeek(int position);
    }

    // milliseconds
    private static final int DURATION = 60 * 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnVODPlayListener listener;

    public void play(String vodIdOrPath, OnVODPlayListener listener, String password) {
        this.listener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (VODPlayer.this.listener != null) {
                    VODPlayer.this.listener.onInit(DURATION);
                }
            }
        });
    }

    public void pause() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlayPause();
                }
            }
        });
    }

    public void resume() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlayResume();
                }
            }
        });
    }

    public void seekTo(final int position) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSeek(Math.max(0, Math.min(position, DURATION)));
                }
            }
        });
    }

    public void stop() {
    }

    // After release the listener hears nothing more.
    public void release() {
        listener = null;
    }

    public void setGSDocViewGx(GSDocViewGx view) {
    }

    public void setGSVideoView(GSVideoView view) {
    }
}

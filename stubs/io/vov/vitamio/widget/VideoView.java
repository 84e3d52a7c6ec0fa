// Stand-in for the Vitamio player library: a video view that keeps URI, play state and position but decodes nothing;
// like the player it reports "prepared" on the main looper once a URI is set.
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends View {
    private Uri uri;
    private boolean playing;
    private long position;

    private MediaPlayer.OnPreparedListener preparedListener;
    // Kept for the callers; nothing decodes, so none of these is ever called.
    private MediaPlayer.OnCompletionListener completionListener;
    private MediaPlayer.OnErrorListener errorListener;
    private MediaPlayer.OnInfoListener infoListener;
    private MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A new source keeps the play state, as the player starts the new one when it was playing.
    public void setVideoURI(final Uri uri) {
        this.uri = uri;
        position = 0;
        if (uri != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Still the URI set (not replaced or stopped meanwhile): each opening gets its own player.
                    if (VideoView.this.uri == uri && preparedListener != null) {
                        preparedListener.onPrepared(new MediaPlayer());
                    }
                }
            });
        }
    }

    public void start() {
        if (uri != null) {
            playing = true;
        }
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stopPlayback() {
        uri = null;
        playing = false;
        position = 0;
    }

    // Milliseconds.
    public long getCurrentPosition() {
        return position;
    }

    public void seekTo(long msec) {
        if (uri != null) {
            position = Math.max(0, msec);
        }
    }

    public void setVideoQuality(int quality) {
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        completionListener = l;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        errorListener = l;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
        infoListener = l;
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener l) {
        bufferingUpdateListener = l;
    }

    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener l) {
        seekCompleteListener = l;
    }
}

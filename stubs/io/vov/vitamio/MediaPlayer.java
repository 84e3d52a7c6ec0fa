// Stand-in for the Vitamio player library: the player handed to listeners; nothing decodes, so it reports no media.
package io.vov.vitamio;

public class MediaPlayer {

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayer mp);
    }

    // Milliseconds.
    public long getDuration() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }

    /**
     * Ignored here; Vitamio changes the playback rate.
     */
    public void setPlaybackSpeed(float speed) {
    }
}

/*
 * Contract for a video player: a data source is set and prepared, playback is started, paused,
 * sought and released, and events reach the listener types declared as nested interfaces.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public interface VideoPlayer {

    interface StateListener {
        void onStart();
        void onPause();
        void onStop();
        void onProgressUpdate(long position, long duration);
        void onComplete();
    }

    /**
     * This is the only listener type the player takes directly, through setListener.
     */
    interface ProgressListener {
        void onPrepared();
        void onBuffer(long position, int percent);
        void onTick(long position, long duration);
        void onErrorDetail(long position, int errorCode);
        void onError();
    }

    interface MuteListener {
        void onMuteChanged(boolean muted);
    }

    interface SizeListener {
        void onSizeChanged(int width, int height);
    }

    void start();
    void pause();
    void reset();
    void release();

    /**
     * Returns a boolean, so an implementation can report a source it cannot take.
     */
    boolean setDataSource(MediaSourceParams params);
    void prepare();
    /**
     * Speeds are reported the same way, as a boolean.
     */
    boolean setSpeed(float speed);
    boolean isPlaying();
    long getCurrentPosition();
    long getDuration();
    long getBufferedPosition();
    PlaybackStateInfo getPlaybackState();
    int getVideoWidth();
    int getVideoHeight();
    void setSurface(SurfaceTexture surface);
    void setListener(ProgressListener listener);
    /**
     * The mute change carries a tag string alongside the flag.
     */
    void setMutedWithTag(boolean muted, String tag);
    boolean isMuted();
    void seekTo(long position);
    boolean isLooping();
    ContextualView getTrackInfo();
}

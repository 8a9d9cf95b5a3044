/*
 * On a playback error, reports the error code, releases the player and clears the manager's
 * current player. It then sets the done flag and wakes every thread waiting on the shared lock.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlayerManager playerManager;
    public final AudioResult result;
    public final Object lock;
    public final AtomicBoolean done;

    public MediaPlayerErrorListener(AudioPlayerManager audioPlayerManager, AudioResult audioResult, Object obj, AtomicBoolean atomicBoolean) {
        this.playerManager = audioPlayerManager;
        this.result = audioResult;
        this.lock = obj;
        this.done = atomicBoolean;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        AudioPlayerManager audioPlayerManager = this.playerManager;
        AudioResult audioResult = this.result;
        Object obj = this.lock;
        AtomicBoolean atomicBoolean = this.done;
        audioResult.onError(i);
        mediaPlayer.release();
        audioPlayerManager.currentPlayer = null;
        // The flag is set under the same lock before notifyAll, so a waiter that checks done while
        // holding the lock cannot miss the wake-up.
        synchronized (obj) {
            atomicBoolean.set(true);
            obj.notifyAll();
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}

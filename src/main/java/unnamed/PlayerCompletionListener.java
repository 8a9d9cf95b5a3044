/*
 * Handles the end of playback for one TTS MediaPlayer. It frees the player, clears the engine's
 * current player, then sets the shared done flag and notifies threads waiting on lock. A waiter
 * must check done while holding the same lock, so that a completion that comes before it waits is
 * not lost.
 */
package unnamed;

import android.media.MediaPlayer;

import com.mg.translation.tts.GoogleTranslateTtsEngine;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AtomicBoolean done;
    public final GoogleTranslateTtsEngine engine;
    public final Object lock;

    public PlayerCompletionListener(GoogleTranslateTtsEngine engine, Object lock, AtomicBoolean done) {
        this.engine = engine;
        this.lock = lock;
        this.done = done;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        GoogleTranslateTtsEngine engine = this.engine;
        HashSet pendingUtterances = GoogleTranslateTtsEngine.pendingUtterances;
        // The player is released and currentPlayer cleared before the notify, so a woken waiter
        // finds the player already freed.
        mediaPlayer.release();
        engine.currentPlayer = null;
        // Wake up the thread waiting for playback to finish
        synchronized (this.lock) {
            this.done.set(true);
            this.lock.notifyAll();
        }
    }
}

/*
 * Passes MediaPlayer errors to an AudioResult callback, forwarding only the what code and
 * discarding extra.
 */
package unnamed;

import android.media.MediaPlayer;

public final class ErrorListenerAdapter implements MediaPlayer.OnErrorListener {
    public final AudioResult callback;

    public ErrorListenerAdapter(AudioResult callback) {
        this.callback = callback;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.callback.onFailure(what);
        // Returning true marks the error as handled, so the player does not go on to call its
        // completion listener.
        return true;
    }
}

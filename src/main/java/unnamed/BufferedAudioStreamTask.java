/*
 * Runs one of four static BufferedAudioStream routines against the wrapped stream, chosen by kind,
 * so each routine can be handed to an executor as a plain Runnable.
 */
package unnamed;

import androidx.camera.video.internal.audio.BufferedAudioStream;

public final class BufferedAudioStreamTask implements Runnable {
    public final int kind;
    public final BufferedAudioStream checker;

    public BufferedAudioStreamTask(BufferedAudioStream stream, int kind) {
        this.kind = kind;
        this.checker = stream;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BufferedAudioStream.a(this.checker);
                return;
            case 1:
                BufferedAudioStream.b(this.checker);
                return;
            case 2:
                BufferedAudioStream.f(this.checker);
                return;
            // Every kind other than 0, 1 or 2 lands here, negative values included.
            default:
                BufferedAudioStream.c(this.checker);
                return;
        }
    }
}

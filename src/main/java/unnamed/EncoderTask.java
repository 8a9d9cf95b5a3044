/*
 * Runnable that holds one EncoderImpl and a kind, and on run calls the matching static EncoderImpl
 * helper with that encoder, on whatever thread executes it.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderTask implements Runnable {
    public final int type;
    public final EncoderImpl encoder;

    public EncoderTask(EncoderImpl encoder, int type) {
        this.type = type;
        this.encoder = encoder;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                EncoderImpl.h(this.encoder);
                return;
            case 1:
                EncoderImpl.b(this.encoder);
                return;
            case 2:
                EncoderImpl.a(this.encoder);
                return;
            case 3:
                EncoderImpl.q(this.encoder);
                return;
            case 4:
                EncoderImpl.c(this.encoder);
                return;
            // Every code other than 0 to 4, negatives included, lands here and calls
            // EncoderImpl.i.
            default:
                EncoderImpl.i(this.encoder);
                return;
        }
    }
}

/*
 * Binds an EncoderImpl and a long so that a call to one of two static EncoderImpl methods can be
 * run later as a Runnable. caseIndex 0 selects l and any other value selects e.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderImpl;

public final class EncoderDispatcher implements Runnable {
    public final int caseIndex;
    public final EncoderImpl encoder;
    public final long value;

    /**
     * The arguments arrive as encoder, value, index, which differs from the field order.
     */
    public EncoderDispatcher(EncoderImpl encoderImpl, long j, int i) {
        this.caseIndex = i;
        this.encoder = encoderImpl;
        this.value = j;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                EncoderImpl.l(this.encoder, this.value);
                return;
            default:
                EncoderImpl.e(this.encoder, this.value);
                return;
        }
    }
}

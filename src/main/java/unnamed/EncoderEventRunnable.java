/*
 * Wraps one encoder lifecycle notification as a Runnable, so the callback fires only when the
 * executor that receives this object runs it.
 */
package unnamed;

import androidx.camera.video.internal.encoder.EncoderCallback;

public final class EncoderEventRunnable implements Runnable {

    /**
     * Selects the event: 0 reports stop, 1 reports start, and any other value reports pause.
     */
    public final int kind;

    public final EncoderCallback callback;

    public EncoderEventRunnable(EncoderCallback encoderCallback, int i) {
        this.kind = i;
        this.callback = encoderCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        EncoderCallback encoderCallback = this.callback;
        switch (i) {
            case 0:
                encoderCallback.onEncodeStop();
                return;
            case 1:
                encoderCallback.onEncodeStart();
                return;
            default:
                encoderCallback.onEncodePaused();
                return;
        }
    }
}

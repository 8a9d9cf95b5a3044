/*
 * A Runnable that holds two untyped objects and an opcode, and on run casts them to the types that
 * opcode expects and makes one deferred callback. Opcode 0 reports an aborted camera capture
 * sequence. Every other opcode reports a translation-result error for a scheduled frame.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.os.SystemClock;

import com.pelvalix.translate.google.R;

public final class DispatchRunnable22 implements Runnable {
    public final byte opCode;
    public final Object first;
    public final Object second;

    /**
     * The arguments come as (first, second, opcode). run uses first as the receiver and second as
     * the argument, so swapping them fails with a ClassCastException.
     */
    public DispatchRunnable22(Object obj, Object obj2, byte b) {
        this.opCode = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        byte b = this.opCode;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                CameraCaptureController.CaptureCallback captureCallback = (CameraCaptureController.CaptureCallback) obj2;
                // Passes -1 as the sequence id.
                captureCallback.wrapped.onCaptureSequenceAborted((CameraCaptureSession) obj, -1);
                return;
            default:
                OcrResultHandler resultHandler = (OcrResultHandler) obj2;
                RequestScheduler.RequestCallback requestCallback = (RequestScheduler.RequestCallback) obj;
                String string = resultHandler.context.getString(R.string.translation_result_error);
                RequestScheduler scheduler = requestCallback.scheduler;
                RequestScheduler.FrameData frameData = requestCallback.frame;
                SystemClock.elapsedRealtime();
                // The error carries code -6103 and the localized message. If postError returns
                // false, the frame is finished here instead, so it still gets finished when the
                // error is not posted.
                if (!scheduler.postError(new RequestError(scheduler, -6103, frameData, string))) {
                    scheduler.finish(frameData);
                }
                return;
        }
    }
}

/*
 * Turns a finished capture into an answer on a ResultDeferred. A non-null Throwable fails the
 * deferred. Otherwise the CaptureOutcome is read through resultSource.getCompleted(), so invoke
 * relies on that source having completed first. Status 4 fails with "Camera is not active." Status
 * 2 completes with false. Status 0 can complete with true when the AF check is enabled. Any other
 * status completes with false.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.List;
import java.util.Objects;

public final class CameraStateCallback implements DbFunction {

    public final ResultDeferred callback;
    public final PendingResult resultSource;
    public final CaptureConfig aeResultCheckWhenAfInactive;
    public final boolean afCheckEnabled;

    public CameraStateCallback(
            ResultDeferred callback,
            PendingResult resultSource,
            CaptureConfig captureRequest,
            boolean afCheckEnabled) {
        this.callback = callback;
        this.resultSource = resultSource;
        this.aeResultCheckWhenAfInactive = captureRequest;
        this.afCheckEnabled = afCheckEnabled;
    }

    @Override
    public Object invoke(Object o) {
        // A null argument means the awaited work succeeded.
        Throwable t = (Throwable) o;
        if (t != null) {
            callback.completeExceptionally(t);
        } else {
            CaptureOutcome imageCaptureResult = (CaptureOutcome) resultSource.getCompleted();
            if (LogGate.isLoggable(3, "CXCP")) {
                Objects.toString(imageCaptureResult);
            }
            if (imageCaptureResult.status == 4) {
                DeferredResults.fail("Camera is not active.", callback);
            } else if (imageCaptureResult.status == 2) {
                callback.complete(
                        new AfCheckResult(
                                false));
            } else {
                // Stays false for every status other than 0, and whenever afCheckEnabled is false.
                boolean shouldWaitAfCheck = false;
                if (imageCaptureResult.status == 0) {
                    FrameResult captureResult = imageCaptureResult.result;
                    Integer afState;
                    if (captureResult != null) {
                        CaptureResult.Key<Integer> key = CaptureResult.CONTROL_AF_STATE;
                        // afState is null both when there is no FrameResult and when the result
                        // lacks CONTROL_AF_STATE. The condition below treats these two cases
                        // differently: only the second can set the flag.
                        afState = captureResult.get(key);
                    } else {
                        afState = null;
                    }
                    // Example: afModes contains FocusMode(1) and the result reports AF state 4, so
                    // the flag becomes true. With the same modes and AF state 2 it stays false.
                    if (afCheckEnabled) {
                        List<FocusMode> focusModes = FocusMode.VALUES;
                        List afModes = aeResultCheckWhenAfInactive.afModes;
                        // 不支持该对焦模式，或对焦状态未知 / 已锁定（4）时为 true
                        if ((afModes == null || !afModes.contains(new FocusMode(1)))
                                || (captureResult != null && (afState == null
                                || afState.intValue() == 4))) {
                            shouldWaitAfCheck = true;
                        }
                    }
                }

                callback.complete(new AfCheckResult(shouldWaitAfCheck));
            }
        }
        return UnitValue.INSTANCE;
    }

}

/*
 * Teardown step for a camera preview stream. It clears the preview's shared active state only if
 * that state is still this one, resetting it to IDLE. It then cancels the state's pending future
 * and unregisters the state as an observer of the camera state.
 */
package unnamed;

import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class StreamStateCallback implements androidx.camera.view.c.a {
    public final androidx.camera.view.a cameraState;
    public final CameraHandle executor;
    public final PreviewView$a previewOwner;

    public StreamStateCallback(PreviewView$a previewOwner, androidx.camera.view.a cameraState, CameraHandle executor) {
        this.previewOwner = previewOwner;
        this.cameraState = cameraState;
        this.executor = executor;
    }

    public final void a() {
        // Shared reference to the preview's active state, which other callbacks may replace at the
        // same time.
        AtomicReference activeState = this.previewOwner.this$0.g;
        androidx.camera.view.a state;
        do {
            state = this.cameraState;
            // Clears and resets to IDLE only while the reference still holds this state. If
            // another state was installed meanwhile, the loop exits and that state is left alone.
            if (activeState.compareAndSet(state, null)) {
                state.b(PreviewView.e.IDLE);
                break;
            }
        } while (activeState.get() == state);
        // The cancel does not interrupt a running task, and the field is nulled so the future is
        // not cancelled twice.
        Future future = state.e_3;
        if (future != null) {
            future.cancel(false);
            state.e_3 = null;
        }
        // Runs whether or not the shared reference was cleared.
        this.executor.getCameraState().removeObserver(state);
    }
}

/*
 * Packages one of two static LiveDataObservable calls on a fixed target as a Runnable, so it can
 * be queued and run later with no argument.
 */
package unnamed;

import androidx.camera.core.impl.LiveDataObservable;

public final class LiveDataObservableRunnable implements Runnable {
    public final int mode;
    public final LiveDataObservable target;

    public LiveDataObservableRunnable(LiveDataObservable liveDataObservable, int i) {
        this.mode = i;
        this.target = liveDataObservable;
    }

    @Override
    public final void run() {
        // Mode 0 runs d; any other mode runs e.
        switch (this.mode) {
            case 0:
                LiveDataObservable.d(this.target);
                return;
            default:
                LiveDataObservable.e(this.target);
                return;
        }
    }
}

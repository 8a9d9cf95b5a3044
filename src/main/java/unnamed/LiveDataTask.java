package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class LiveDataTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object payload;

    public LiveDataTask(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The follow-up of LiveDataUtils.observeOnce: an observer that got no value in time is
        // taken off the source.
        ((LiveData) this.target).removeObserver((Observer) this.payload);
    }
}

package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * The tag chooses the action, and target and payload must match the types that case casts to.
 */
public final class DualTaggedRunnable implements Runnable {
    public final byte tag;
    public final Object target;
    public final Object payload;

    public DualTaggedRunnable(Object target, Object payload, byte tag) {
        this.tag = tag;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 3:
                ((MutableLiveData) this.target).observeForever((OneShotObserver) this.payload);
                return;
        }
    }
}

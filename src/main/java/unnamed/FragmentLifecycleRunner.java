/*
 * Calls the delegate's callbacks in the order create, start, resume, stop, destroy, making each
 * call only once the holder's state number reaches that callback's threshold, from 1 through 5.
 */
package unnamed;

import android.os.Bundle;

// Replays the lifecycle callbacks up to the state the holder has already reached.
public final class FragmentLifecycleRunner implements Runnable {

    public final LifecycleTarget delegate;
    public final String key;
    public final LifecycleStateHolder holder;

    public FragmentLifecycleRunner(LifecycleStateHolder holder, LifecycleTarget delegate, String key) {
        this.delegate = delegate;
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final void run() {
        LifecycleStateHolder holder = this.holder;
        byte state = holder.state;
        LifecycleTarget delegate = this.delegate;
        if (state > 0) {
            Bundle savedState = holder.savedState;
            // onCreate receives the bundle stored under key in the holder's saved state, or null
            // when nothing was saved.
            delegate.onCreate(savedState != null ? savedState.getBundle(this.key) : null);
        }
        // Later checks read holder.state again rather than the copy taken above. For example,
        // state 3 gives onCreate, onStart and onResume but not onStop, and state 0 gives no calls.
        if (holder.state >= 2) {
            delegate.onStart();
        }
        if (holder.state >= 3) {
            delegate.onResume();
        }
        if (holder.state >= 4) {
            delegate.onStop();
        }
        if (holder.state >= 5) {
            delegate.onDestroy();
        }
    }
}

/*
 * Lifecycle observer that, by kind code, either forwards each event and its owner to a static
 * Lifecycle helper along with a MutableStateFlow, or records start and stop on a
 * SavedStateRegistryImpl by setting its field h.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleStateObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                Lifecycle.a((MutableStateFlow) this.target, lifecycleOwner, event);
                return;
            default:
                SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) this.target;
                // The two getClass calls reject a null owner or event with NullPointerException
                // before the event is inspected.
                lifecycleOwner.getClass();
                event.getClass();
                // ON_START sets h to true and ON_STOP sets it back to false; every other event,
                // such as ON_CREATE or ON_DESTROY, leaves it unchanged.
                if (event == Lifecycle.Event.ON_START) {
                    savedStateRegistryImpl.h = true;
                    return;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    savedStateRegistryImpl.h = false;
                    return;
                } else {
                    return;
                }
        }
    }
}

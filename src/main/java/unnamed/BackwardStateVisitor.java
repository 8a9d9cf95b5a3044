/*
 * Moves one observer entry upward, one event at a time, until its stored state (field a of the
 * entry value) is no longer below the registry's target state h_2. Each step pushes the current
 * state onto the registry's list g, sends the matching up event to the owner through the entry's a
 * method, and then pops that list. The loop also stops when the registry flag f is set or when the
 * observer is no longer in the registry's observer map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class BackwardStateVisitor implements DbFunction {
    public final androidx.lifecycle.k registry;
    public final LifecycleOwner owner;

    public BackwardStateVisitor(androidx.lifecycle.k registry, LifecycleOwner lifecycleOwner) {
        this.registry = registry;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        LifecycleObserver observer = (LifecycleObserver) entry.getKey();
        androidx.lifecycle.k.a value = (androidx.lifecycle.k.a) entry.getValue();
        while (true) {
            androidx.lifecycle.h.b currentState = value.a;
            androidx.lifecycle.k lifecycleRegistry = this.registry;
            androidx.lifecycle.h.b state = lifecycleRegistry.h_2;
            ArrayList backwardStates = lifecycleRegistry.g;
            if (currentState.compareTo(state) < 0 && !lifecycleRegistry.f) {
                ObserverMap observers = lifecycleRegistry.b_3;
                observers.getClass();
                observer.getClass();
                // This check runs on every pass, so an observer removed from the map while events
                // are being sent stops receiving them.
                if (observers.backing.contains(observer)) {
                    backwardStates.add(value.a);
                    androidx.lifecycle.h.a.a_2 companion = androidx.lifecycle.h.a.Companion;
                    androidx.lifecycle.h.b currentState2 = value.a;
                    companion.getClass();
                    currentState2.getClass();
                    int ordinal = currentState2.ordinal();
                    // The event that moves the observer one state up
                    androidx.lifecycle.h.a event = ordinal == 1 ? androidx.lifecycle.h.a.ON_CREATE : ordinal == 2 ? androidx.lifecycle.h.a.ON_START : ordinal == 3 ? androidx.lifecycle.h.a.ON_RESUME : null;
                    if (event != null) {
                        value.a(this.owner, event);
                        ListUtils.removeLast(backwardStates);
                        continue;
                    }
                    MultiInterfaceHandler.illegalState(value.a, "no event up from ");
                    return null;
                }
            }
            // Unit.INSTANCE marks a normal finish; the error branch above returns null instead.
            return Unit.INSTANCE;
        }
    }

}

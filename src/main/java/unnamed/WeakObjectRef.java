/*
 * WeakReference registered with no queue: it does not keep its referent from being
 * garbage-collected, and after collection get returns null.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakObjectRef extends WeakReference {
    public WeakObjectRef(Object obj) {
        super(obj);
    }
}

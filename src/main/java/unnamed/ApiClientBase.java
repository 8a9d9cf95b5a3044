/*
 * Deprecated abstract base for an API client: it nests deprecated listener aliases, keeps a
 * process-wide set of loopers, and leaves registering and unregistering failure listeners to
 * subclasses.
 */
package unnamed;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class ApiClientBase {

    @Deprecated
    public interface ConnectionListener extends ApiConnectionCallbacks {}

    @Deprecated
    public interface ConnectionFailedListener extends unnamed.ConnectionFailedListener {}

    /**
     * Backed by a WeakHashMap, so a looper leaves the set once nothing else references it.
     */
    public static final Set connectedLoopers = Collections.newSetFromMap(new WeakHashMap());

    /**
     * The base always throws, so a subclass that needs a looper must override this.
     */
    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    public abstract void registerConnectionFailedListener(ConnectionFailedListener listener);

    public abstract void unregisterConnectionFailedListener(ConnectionFailedListener listener);

}

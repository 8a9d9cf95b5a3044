package unnamed;

import android.os.IBinder;

public interface BinderInterfaceFactory {
    // Returns a target-specific interface wrapping the supplied Binder.
    Object asInterface(IBinder binder);
}

/*
 * A BaseBinderProxy that passes its binder and descriptor to the parent unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxyHolder extends BaseBinderProxy {
    public BinderProxyHolder(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}

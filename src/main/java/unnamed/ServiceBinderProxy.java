/*
 * Binder proxy that hands its binder and descriptor to the base class.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BaseBinderProxy {
    public ServiceBinderProxy(IBinder impl, String interfaceDescriptor) {
        super(impl, interfaceDescriptor);
    }
}

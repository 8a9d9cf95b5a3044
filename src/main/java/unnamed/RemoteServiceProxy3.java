/*
 * Binder proxy for CallbackService; it passes the binder and interface descriptor to
 * BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy3 extends BinderProxyBase implements CallbackService {
    public RemoteServiceProxy3(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}

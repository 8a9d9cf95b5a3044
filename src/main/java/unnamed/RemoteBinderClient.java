package unnamed;

import android.os.IBinder;

/**
 * Binder proxy that passes its binder and descriptor straight to BinderProxyBase.
 */
public final class RemoteBinderClient extends BinderProxyBase {

    public RemoteBinderClient(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}

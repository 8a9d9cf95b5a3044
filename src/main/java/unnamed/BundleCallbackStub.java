/*
 * Handles only binder transaction code 1: reads one Bundle from the parcel, delivers it to
 * onBundleReceived and writes a no-exception reply; other codes return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends BinderStub implements BundleTransactInterface {
    public BundleCallbackStub(String interfaceDescriptor) {
        super(interfaceDescriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The concrete subclass must also implement BundleCallbackBinder, or the cast below
        // throws.
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ParcelUtils.checkNoDataAvail(data);
        ((BundleCallbackBinder) this).onBundleReceived(bundle);
        reply.writeNoException();
        return true;
    }
}

/*
 * Holds an IBinder and returns it from asBinder, acting as a TextRecognizerService2 with no other
 * calls of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy4 implements TextRecognizerService2, IInterface {
    public final IBinder binder;

    public RemoteServiceProxy4(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}

/*
 * Server side of a binder interface for post-message calls. For user transaction codes, onTransact
 * checks the caller's interface token and answers the standard interface query with the
 * descriptor. Code 2 unpacks a callback binder and an optional Bundle and reports the channel as
 * ready. Code 3 unpacks a callback, a message string and an optional Bundle and forwards the
 * message. All other codes go to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PostMessageService extends IInterface {
    /**
     * The descriptor is assembled at class load by replacing each '$' with '.'.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$IPostMessageService".replace('$', '.');

    public static abstract class Stub extends Binder implements PostMessageService {
        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = PostMessageService.DESCRIPTOR;
            // This is the range of user call codes. System codes such as the interface query carry
            // no token and skip the check.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            if (i == 1598968902) {
                parcel2.writeString(str);
                return true;
            } else if (i == 2) {
                MessageCallback callback = MessageCallback.Stub.asInterface(parcel.readStrongBinder());
                // A Bundle is preceded by an int marker, where zero means null. Reads must follow
                // the sender's order: binder, then the string for code 3, then marker and bundle.
                Bundle bundle = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                callback.onMessageChannelReady(bundle);
                parcel2.writeNoException();
                return true;
            } else if (i != 3) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                MessageCallback callback2 = MessageCallback.Stub.asInterface(parcel.readStrongBinder());
                String readString = parcel.readString();
                Bundle bundle2 = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                callback2.onPostMessage(readString, bundle2);
                parcel2.writeNoException();
                return true;
            }
        }
    }
}

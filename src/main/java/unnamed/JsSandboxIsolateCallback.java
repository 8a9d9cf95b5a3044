/*
 * Binder interface through which a sandbox isolate reports back one evaluation outcome.
 * Stub.onTransact decodes incoming transactions. Code 1 carries a result string that completes the
 * owning CallbackStub's completer, and code 2 carries an error code and message that the owner
 * reports. Both first remove the completer from the owner's pending set. The stub casts itself to
 * SandboxIsolate.CallbackStub, so only that subclass can handle these codes.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public interface JsSandboxIsolateCallback extends IInterface {
    /**
     * Replacing '$' with '.' yields the dotted interface name that call transactions must present.
     */
    String DESCRIPTOR = "org$chromium$android_webview$js_sandbox$common$IJsSandboxIsolateCallback".replace('$', '.');

    public abstract class Stub extends Binder implements JsSandboxIsolateCallback {
        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String str = JsSandboxIsolateCallback.DESCRIPTOR;
            // The interface token is enforced only for call codes in 1..16777215; the descriptor
            // query below falls outside that range.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface(str);
            }
            // Binder's INTERFACE_TRANSACTION query is answered with DESCRIPTOR.
            if (i == 1598968902) {
                parcel2.writeString(str);
                return true;
            } else if (i != 16777215) {
                if (i != 1) {
                    if (i != 2) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    // Reads the int and then the string; this order has to match how the caller
                    // wrote the parcel.
                    int readInt = parcel.readInt();
                    String readString = parcel.readString();
                    SandboxIsolate.CallbackStub callbackStub = (SandboxIsolate.CallbackStub) this;
                    // A null message throws before the completer is removed from pending.
                    Objects.requireNonNull(readString);
                    SandboxIsolate isolate = callbackStub.owner;
                    Config.ConfigCallback<String> completer = callbackStub.completer;
                    isolate.removePending(completer);
                    // Clearing the calling identity makes the error report run as this process.
                    // The finally block restores the identity even if reporting throws.
                    long clearCallingIdentity = Binder.clearCallingIdentity();
                    try {
                        isolate.reportError(completer, readInt, readString);
                        return true;
                    } finally {
                        Binder.restoreCallingIdentity(clearCallingIdentity);
                    }
                } else {
                    String readString2 = parcel.readString();
                    SandboxIsolate.CallbackStub callbackStub2 = (SandboxIsolate.CallbackStub) this;
                    Objects.requireNonNull(readString2);
                    SandboxIsolate isolate2 = callbackStub2.owner;
                    Config.ConfigCallback<String> completer2 = callbackStub2.completer;
                    isolate2.removePending(completer2);
                    // The same identity handling surrounds completing with the result string.
                    long clearCallingIdentity2 = Binder.clearCallingIdentity();
                    try {
                        completer2.set(readString2);
                        return true;
                    } finally {
                        Binder.restoreCallingIdentity(clearCallingIdentity2);
                    }
                }
            } else {
                // Code 16777215 replies with no exception and the int 1.
                parcel2.writeNoException();
                parcel2.writeInt(1);
                return true;
            }
        }
    }
}

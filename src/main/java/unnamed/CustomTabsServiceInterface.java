/*
 * Binder interface for a Custom Tabs service: Proxy turns calls into Parcels sent with transaction
 * codes, and BinderStub.onTransact reads those Parcels back and dispatches by code to the service
 * implementation. Both sides must agree on the code and on the exact order and encoding of each
 * argument, with nullable parcelables prefixed by a presence int and booleans returned as ints.
 * Every call begins with the interface token, which the stub checks before dispatch.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.browser.customtabs.CustomTabsService$a;

import java.util.ArrayList;

public interface CustomTabsServiceInterface extends IInterface {
    /**
     * Built once at class load by turning each '$' into '.', giving the dotted descriptor that
     * Proxy writes as its token and the stub enforces and reports.
     */
    String INTERFACE_DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    boolean warmUp() throws RemoteException;

    boolean validateRelationship(CustomTabsCallbackInterface callback, int relation, Uri origin, Bundle extras)
            throws RemoteException;

    boolean newSession(ServiceCallbackAdapter callback) throws RemoteException;

    boolean mayLaunchUrl(CustomTabsCallbackInterface callback, Uri url, Bundle attributes, ArrayList others)
            throws RemoteException;

    // Reads and writes parcelables preceded by a presence flag (1 = present, 0 = null).
    final class ParcelUtil {
        /**
         * Any nonzero flag counts as present; the flag is consumed either way, so the next read
         * starts at the following field.
         */
        public static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        /**
         * The flags argument is passed through to writeToParcel; a null value writes only the 0
         * flag.
         */
        public static <T extends Parcelable> void writeNullableParcelable(Parcel parcel, T parcelable,
        int flags) {
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }
    }

    /**
     * Every dispatch casts this to CustomTabsService$a, so a subclass of any other type would fail
     * with a ClassCastException on the first call it serves.
     */
    abstract class BinderStub extends Binder implements CustomTabsServiceInterface {
        /**
         * Zero means no FLAG_ONEWAY, so each Proxy transact blocks until the remote side has
         * written its reply.
         */
        public static final int NO_FLAGS = 0;

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags)
                throws RemoteException {
            final String interfaceName = INTERFACE_DESCRIPTOR;
            CustomTabsService$a service;
            CustomTabsCallbackInterface callback;

            // Only the application call range carries a token; system codes such as
            // INTERFACE_TRANSACTION arrive without one and would fail the check.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(interfaceName);
            }

            // Answers a descriptor query from the other side with the same string the token uses.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(interfaceName);
                return true;
            }

            switch (code) {
                case 2: {
                    // Consumes the long that Proxy.warmUp writes so the parcel stays aligned; its
                    // value is not passed to the service.
                    data.readLong();
                    service = (CustomTabsService$a) this;
                    boolean result = service.this$0.i();
                    // The no-exception marker must precede the result, since the caller reads it
                    // with readException before readInt; true is sent as 1 and false as 0.
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 3: {
                    callback = CustomTabsCallbackInterface.Stub.asInterface(data.readStrongBinder());
                    // Unlike code 10, this path passes null as the second argument to O0, as it
                    // reads no bundle.
                    boolean result = ((CustomTabsService$a) this).O0(callback, null);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 4: {
                    callback = CustomTabsCallbackInterface.Stub.asInterface(data.readStrongBinder());
                    // Uri and Bundle each carry a presence int, so a null url or attributes sent
                    // by the Proxy arrives here as null.
                    Uri url = ParcelUtil.readNullableParcelable(data, Uri.CREATOR);
                    Bundle attributes = ParcelUtil.readNullableParcelable(data, Bundle.CREATOR);
                    // Matches Proxy.mayLaunchUrl, which writes a count and then each element with
                    // its own presence flag; a null element stays null in the list.
                    ArrayList others = data.createTypedArrayList(Bundle.CREATOR);
                    boolean result = ((CustomTabsService$a) this).mayLaunchUrl(
                            callback, url, attributes, others);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 5: {
                    String commandName = data.readString();
                    Bundle attributes = ParcelUtil.readNullableParcelable(data, Bundle.CREATOR);
                    Bundle result = ((CustomTabsService$a) this).this$0.a();
                    reply.writeNoException();
                    // The reply carries a nullable Bundle rather than an int, written with flag 1,
                    // the PARCELABLE_WRITE_RETURN_VALUE hint.
                    ParcelUtil.writeNullableParcelable(reply, result, 1);
                    return true;
                }
                case 6: {
                    callback = CustomTabsCallbackInterface.Stub.asInterface(data.readStrongBinder());
                    Bundle bundle = ParcelUtil.readNullableParcelable(data, Bundle.CREATOR);
                    service = (CustomTabsService$a) this;
                    new SessionHolder(callback, CustomTabsService$a.N0(bundle));
                    boolean result = service.this$0.g();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 7: {
                    callback = CustomTabsCallbackInterface.Stub.asInterface(data.readStrongBinder());
                    Uri url = ParcelUtil.readNullableParcelable(data, Uri.CREATOR);
                    service = (CustomTabsService$a) this;
                    new SessionHolder(callback, null);
                    new Bundle();
                    boolean result = service.this$0.f();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 8: {
                    callback = CustomTabsCallbackInterface.Stub.asInterface(data.readStrongBinder());
                    String message = data.readString();
                    Bundle bundle = ParcelUtil.readNullableParcelable(data, Bundle.CREATOR);
                    service = (CustomTabsService$a) this;
                    new SessionHolder(callback, CustomTabsService$a.N0(bundle));
                    // Unlike the boolean codes, the int from d() is written unchanged, so values
                    // other than 0 and 1 reach the caller.
                    int result = service.this$0.d();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case 9: {
                    callback = CustomTabsCallbackInterface.Stub.asInterface(data.readStrongBinder());
                    // Field order here is binder, int, Uri, Bundle, the same order
                    // Proxy.validateRelationship writes them.
                    int relation = data.readInt();
                    Uri url = ParcelUtil.readNullableParcelable(data, Uri.CREATOR);
                    Bundle attributes = ParcelUtil.readNullableParcelable(data, Bundle.CREATOR);
                    boolean result = ((CustomTabsService$a) this).validateRelationship(
                            callback, relation, url, attributes);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 10: {
                    callback = CustomTabsCallbackInterface.Stub.asInterface(data.readStrongBinder());
                    Bundle bundle = ParcelUtil.readNullableParcelable(data, Bundle.CREATOR);
                    boolean result = ((CustomTabsService$a) this).O0(
                            callback, CustomTabsService$a.N0(bundle));
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 11: {
                    callback = CustomTabsCallbackInterface.Stub.asInterface(data.readStrongBinder());
                    Uri url = ParcelUtil.readNullableParcelable(data, Uri.CREATOR);
                    Bundle bundle = ParcelUtil.readNullableParcelable(data, Bundle.CREATOR);
                    service = (CustomTabsService$a) this;
                    new SessionHolder(callback, CustomTabsService$a.N0(bundle));
                    if (bundle != null) {
                        // The typed lookup is only available from API 33 on.
                        if (Build.VERSION.SDK_INT >= 33) {
                            Uri targetOrigin = BundleCompat2.getParcelable(bundle, "target_origin", Uri.class);
                        } else {
                            Uri targetOrigin = (Uri) bundle.getParcelable("target_origin");
                        }
                    }
                    boolean result = service.this$0.f();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 12: {
                    callback = CustomTabsCallbackInterface.Stub.asInterface(data.readStrongBinder());
                    Uri url = ParcelUtil.readNullableParcelable(data, Uri.CREATOR);
                    // Reads the int that sits between the Uri and the Bundle so the Bundle read
                    // starts at the right position.
                    data.readInt();
                    Bundle bundle = ParcelUtil.readNullableParcelable(data, Bundle.CREATOR);
                    service = (CustomTabsService$a) this;
                    new SessionHolder(callback, CustomTabsService$a.N0(bundle));
                    boolean result = service.this$0.e();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case 13: {
                    callback = CustomTabsCallbackInterface.Stub.asInterface(data.readStrongBinder());
                    Bundle bundle = ParcelUtil.readNullableParcelable(data, Bundle.CREATOR);
                    new SessionHolder(callback, CustomTabsService$a.N0(bundle));
                    reply.writeNoException();
                    // Codes 13 and 14 reply 0 without calling the service, so the caller always
                    // sees false.
                    reply.writeInt(0);
                    return true;
                }
                case 14: {
                    callback = CustomTabsCallbackInterface.Stub.asInterface(data.readStrongBinder());
                    // Two binders are read in order: the session callback first, then a second one
                    // checked for a local EngagementSignalsCallbackInterface.
                    IBinder callbackBinder = data.readStrongBinder();
                    Bundle bundle = ParcelUtil.readNullableParcelable(data, Bundle.CREATOR);
                    if (callbackBinder != null) {
                        IInterface localInterface =
                                callbackBinder.queryLocalInterface(EngagementSignalsCallbackInterface.DESCRIPTOR);
                        if (localInterface != null
                                && (localInterface instanceof EngagementSignalsCallbackInterface)) {
                            EngagementSignalsCallbackInterface engagementCallback =
                                    (EngagementSignalsCallbackInterface) localInterface;
                        }
                    }
                    new SessionHolder(callback, CustomTabsService$a.N0(bundle));
                    reply.writeNoException();
                    reply.writeInt(0);
                    return true;
                }
                default:
                    // Codes not handled above go to Binder.onTransact, which serves the remaining
                    // system transactions and returns false for unknown codes.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        // Client-side proxy that marshals calls to the remote binder.
        public static final class Proxy implements CustomTabsServiceInterface {

            /**
             * Must be set before any call; a null remote makes each method fail with a
             * NullPointerException inside the try, and asBinder then returns null.
             */
            public IBinder remote;

            @Override
            public final boolean warmUp() throws RemoteException {
                // Each method obtains a request and a reply Parcel from the pool and recycles both
                // in finally, so they are returned even when transact fails or readException
                // rethrows an error sent by the service.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
                    // A zero long is the only argument; case 2 of onTransact reads it, so both
                    // sides must keep it.
                    data.writeLong(0L);
                    remote.transact(2, data, reply, NO_FLAGS);
                    // Rethrows any exception the remote side wrote in place of writeNoException;
                    // otherwise the next int is the boolean result.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean validateRelationship(CustomTabsCallbackInterface callback, int relation, Uri origin,
                                                      Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
                    // Writes the callback's binder, or null, which the stub turns back into an
                    // interface with Stub.asInterface.
                    data.writeStrongInterface(callback);
                    data.writeInt(relation);
                    ParcelUtil.writeNullableParcelable(data, origin, 0);
                    ParcelUtil.writeNullableParcelable(data, extras, 0);
                    remote.transact(9, data, reply, NO_FLAGS);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean newSession(ServiceCallbackAdapter callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
                    // The stub answers this on code 3 and passes null as O0's second argument.
                    data.writeStrongInterface(callback);
                    remote.transact(3, data, reply, NO_FLAGS);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean mayLaunchUrl(CustomTabsCallbackInterface callback, Uri url, Bundle attributes,
                                              ArrayList others) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    ParcelUtil.writeNullableParcelable(data, url, NO_FLAGS);
                    ParcelUtil.writeNullableParcelable(data, attributes, NO_FLAGS);
                    // A null others list throws here; each element must be Parcelable or the cast
                    // in the loop fails.
                    int size = others.size();
                    data.writeInt(size);
                    for (int i = 0; i < size; i++) {
                        // Writes each element with flags 0 behind its own presence int, the layout
                        // createTypedArrayList reads back on the stub side.
                        ParcelUtil.writeNullableParcelable(data, (Parcelable) others.get(i), NO_FLAGS);
                    }
                    remote.transact(4, data, reply, NO_FLAGS);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }
}

/*
 * Dispatches incoming Binder transactions of a sign-in callback interface by their code. Each
 * handled code reads its Parcelable arguments with ParcelWriter.createParcelable, checks that no
 * data is left, writes "no exception" to the reply and returns true; unknown codes return false.
 * Only code 8 acts on what it reads: it posts a TaskRunnable7 carrying the response to the handler
 * of the SignInCallbacks this object is cast to, so a subclass must be a SignInCallbacks for that
 * code to work.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInServiceStub extends SafeParcelStub {
    public SignInServiceStub(String str) {
        super(str);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Codes 3, 4, 6, 7 and 9 read and check their arguments, then discard them.
        switch (i) {
            case 3: {
                ConnectionResult connectionResult = (ConnectionResult)ParcelWriter.createParcelable(parcel, ConnectionResult.CREATOR);
                com.google.android.gms.signin.internal.zaa signInResult = (com.google.android.gms.signin.internal.zaa)ParcelWriter.createParcelable(parcel,
                        com.google.android.gms.signin.internal.zaa.CREATOR);
                ParcelWriter.enforceNoDataAvail(parcel);
                break;
            }
            case 4: {
                Status status = (Status)ParcelWriter.createParcelable(parcel, Status.CREATOR);
                ParcelWriter.enforceNoDataAvail(parcel);
                break;
            }
            case 6: {
                Status status = (Status)ParcelWriter.createParcelable(parcel, Status.CREATOR);
                ParcelWriter.enforceNoDataAvail(parcel);
                break;
            }
            case 7: {
                Status status = (Status)ParcelWriter.createParcelable(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount)ParcelWriter.createParcelable(parcel, GoogleSignInAccount.CREATOR);
                ParcelWriter.enforceNoDataAvail(parcel);
                break;
            }
            case 8: {
                zak response = (zak)ParcelWriter.createParcelable(parcel, zak.CREATOR);
                ParcelWriter.enforceNoDataAvail(parcel);
                // This cast throws ClassCastException unless the concrete subclass is a
                // SignInCallbacks.
                SignInCallbacks signInCallbacks = (SignInCallbacks)this;
                // Hand the sign-in response over to the callbacks' handler thread
                TaskRunnable7 task = new TaskRunnable7(signInCallbacks, response, (byte)1);
                signInCallbacks.handler.post(task);
                break;
            }
            case 9: {
                zag result = (zag)ParcelWriter.createParcelable(parcel, zag.CREATOR);
                ParcelWriter.enforceNoDataAvail(parcel);
                break;
            }
            // Returning false tells Binder the code was not handled, and no reply is written.
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}

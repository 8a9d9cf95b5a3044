/*
 * Binder interface that delivers a Status result. Stub identifies itself with the IStatusCallback
 * descriptor, and for transaction code 1 it reads a Status from the incoming parcel, calls y59.d
 * on the parcel, and then calls onStatusResult.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface StatusCallback2 extends IInterface {
   void onStatusResult(Status status) throws RemoteException;

   public abstract static class Stub extends e59 implements StatusCallback2 {
      public Stub() {
         // This descriptor string must match the interface token used by the remote caller.
         super("com.google.android.gms.common.api.internal.IStatusCallback");
      }

      @Override
      public final boolean N0(int code, Parcel data, Parcel reply) throws RemoteException {
         // Any other code returns false, reporting the transaction as not handled.
         if (code == 1) {
            Status status = (Status)y59.a(data, Status.CREATOR);
            y59.d(data);
            this.onStatusResult(status);
            return true;
         } else {
            return false;
         }
      }
   }
}

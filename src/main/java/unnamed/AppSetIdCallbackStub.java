/*
 * Binder stub that receives an App Set ID result over IPC. Transaction 1 reads an optional Status
 * and then an optional zzc, builds an AppSetIdInfo from the zzc when one is present, and passes
 * both with the AppSetIdCallbackImpl callback to Require.checkResult. The casts require this
 * object to be an AppSetIdCallbackImpl.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public class AppSetIdCallbackStub extends Binder implements IInterface {
    @NonNull
    @Override
    public final IBinder asBinder() {
        return   this;
    }

    @Override
    public final boolean onTransact(int i, @NonNull Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 0xFFFFFF (16777215, the last user transaction code) are left to Binder's own
        // handling.
        if (i > 16777215) {
            return super.onTransact(i, parcel, parcel2, i2);
        }
        // Rejects a parcel written for another interface before any field is read.
        parcel.enforceInterface( getInterfaceDescriptor());
        AppSetIdCallbackProxy  appSetIdCallbackProxy  = ( AppSetIdCallbackProxy)this;
        if (i != 1) {
            return false;
        }
        Parcelable.Creator<Status> creator = Status.CREATOR;
        int i3 = TransactionCodes.TRANSACTION_RESULT;
        // Each parcelable is preceded by an int, where 0 means null. The reads must therefore stay
        // in the order the sender wrote them: status, then zzc.
        Status status = (Status) (parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel));
        Parcelable.Creator<zzc> creator2 = zzc.CREATOR;
        zzc zzcVar = (zzc) (parcel.readInt() == 0 ? null : (Parcelable) creator2.createFromParcel(parcel));
        AppSetIdCallbackImpl appSetIdCallbackImpl = ( AppSetIdCallbackImpl) appSetIdCallbackProxy;
        Require.checkResult(status, zzcVar != null ? new AppSetIdInfo(zzcVar.zzb(), zzcVar.zza()) : null, appSetIdCallbackImpl.callback);
        return true;
    }

}

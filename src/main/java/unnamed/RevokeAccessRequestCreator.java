/*
 * Rebuilds a RevokeAccessRequest from a Parcel by reading tagged fields until the end position
 * returned by readHeader. Field 1 is a typed list of Scope, field 2 an Account and field 3 a
 * String. Unknown field ids are skipped, and fields never seen stay null. checkEnd is given the
 * end position before the constructor runs.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class RevokeAccessRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Account account = null;
        String str = null;
        int w = ParcelUtils2.readHeader(parcel);
        ArrayList arrayList = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id, while the
            // ParcelUtils2 readers receive the whole header int.
            switch ((char) readInt) {
                case 1:
                    arrayList = ParcelUtils2.readTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 2:
                    account = ParcelUtils2.readParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 3:
                    str = ParcelUtils2.readString(readInt, parcel);
                    break;
                default:
                    ParcelUtils2.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelUtils2.checkEnd(w, parcel);
        return new RevokeAccessRequest(arrayList, account, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RevokeAccessRequest[i];
    }
}

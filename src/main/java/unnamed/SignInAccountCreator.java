/*
 * Parcelable creator that rebuilds a zaw from a length-prefixed parcel of tagged fields, reading
 * until the recorded end and then constructing it from the collected values.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zaw;

public final class SignInAccountCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks where this object's data ends; the loop stops there so
        // trailing parcel data is not consumed.
        int end = ParcelUtils2.readHeader(parcel);
        int version = 0;
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field number is the low 16 bits of the header; 1 and 3 are ints, 2 an Account
            // and 4 a GoogleSignInAccount.
            char c = (char) header;
            if (c == 1) {
                version = ParcelUtils2.readInt(header, parcel);
            } else if (c == 2) {
                account = ParcelUtils2.createParcelable(parcel, header, Account.CREATOR);
            } else if (c == 3) {
                value = ParcelUtils2.readInt(header, parcel);
            } else if (c != 4) {
                // Unknown fields are skipped so parsing continues; fields never seen keep their
                // defaults of 0 or null.
                ParcelUtils2.skipField(header, parcel);
            } else {
                googleSignInAccount = ParcelUtils2.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new zaw(version, account, value, googleSignInAccount);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zaw[i];
    }
}

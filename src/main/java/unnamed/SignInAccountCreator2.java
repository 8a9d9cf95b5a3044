/*
 * Rebuilds a SignInAccount from a Parcel. It reads tagged fields up to the end position taken from
 * the header, keeps two strings and a GoogleSignInAccount, and skips every other tag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;

public final class SignInAccountCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils2.readHeader(parcel);
        String str = "";
        String createString = "";
        GoogleSignInAccount googleSignInAccount = null;
        // validateObjectHeader serves as the end position, and any field missing from the parcel
        // keeps its initial value.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field number, so a tag of 0x00200007
            // gives 7; '\b' below is field 8.
            char c = (char) readInt;
            if (c == 4) {
                str = ParcelUtils2.readString(readInt, parcel);
            } else if (c == 7) {
                googleSignInAccount = ParcelUtils2.readParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
            } else if (c != '\b') {
                ParcelUtils2.skipUnknownField(readInt, parcel);
            } else {
                createString = ParcelUtils2.readString(readInt, parcel);
            }
        }
        ParcelUtils2.finishObjectHeader(validateObjectHeader, parcel);
        return new SignInAccount(str, googleSignInAccount, createString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInAccount[i];
    }
}

/*
 * Rebuilds RegisterResponseData from a Parcel by reading tagged fields up to the end given in the
 * header, then checking that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;

public final class RegisterResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = ParcelUtils2.readHeader(parcel);
        String str = null;
        byte[] bArr = null;
        String str2 = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header choose the field: 2 is the byte array, 3 and 4 are
            // strings, and others are skipped. The constructor takes field 3, then 2, then 4,
            // whatever order they arrive in.
            int i = (char) readInt;
            if (i == 2) {
                bArr = ParcelUtils2.readByteArray(readInt, parcel);
            } else if (i == 3) {
                str2 = ParcelUtils2.readString(readInt, parcel);
            } else if (i != 4) {
                ParcelUtils2.skipField(readInt, parcel);
            } else {
                str = ParcelUtils2.readString(readInt, parcel);
            }
        }
        ParcelUtils2.checkEnd(w, parcel);
        return new RegisterResponseData(str2, bArr, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RegisterResponseData[i];
    }
}

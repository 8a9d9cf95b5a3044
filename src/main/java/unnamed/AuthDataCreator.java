/*
 * Rebuilds a zzaz from a Parcel in the field-header format. It reads the header to find where the
 * object ends, then reads fields one at a time until it reaches that position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzaz;

public final class AuthDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateHeader(parcel);
        String str = null;
        byte[] bArr = null;

        // Field 1 is an int that is read and discarded, field 2 becomes the string and field 3 the
        // byte array. Any other id is skipped, so unknown fields do not stop the read, and a field
        // that is absent leaves its value null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            int i = header & 65535;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        ParcelUtils2.skipField(header, parcel);
                    } else {
                        bArr = ParcelUtils2.createByteArray(header, parcel);
                    }
                } else {
                    str = ParcelUtils2.createString(header, parcel);
                }
            } else {
                ParcelUtils2.readInt(header, parcel);
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new zzaz(str, bArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzaz[i];
    }
}

/*
 * Parcelable.Creator that rebuilds a zzz from a parcel holding one boolean field, which stays
 * false when the field is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzz;

public final class FidoResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        boolean value = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header give the field id; field 1 is the boolean and any
            // other field is skipped.
            if ((char) header != 1) {
                ParcelUtils2.skipField(header, parcel);
            } else {
                value = ParcelUtils2.readBoolean(header, parcel);
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new zzz(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzz[size];
    }
}

/*
 * Rebuilds a ClearRegistryResponse from a parcel by reading the header and walking the fields
 * until the end position. Only field 1 is read, as a boolean, and every other field is skipped, so
 * the result stays false if field 1 is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.ClearRegistryResponse;

public final class ClearRegistryResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        boolean result = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header carry the field id. A header whose low bits
            // equal 1 is the boolean result, and any other header is skipped.
            if ((65535 & header) != 1) {
                ParcelUtils2.skipUnknownField(header, parcel);
            } else {
                result = ParcelUtils2.readBoolean(header, parcel);
            }
        }
        ParcelUtils2.finishHeader(end, parcel);
        return new ClearRegistryResponse(result);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ClearRegistryResponse[size];
    }
}

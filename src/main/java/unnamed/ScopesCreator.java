package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zaaa;

public final class ScopesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's data ends,
        // which bounds the field loop.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        Scope[] scopes = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each field header carry the field id; the rest encodes the size
            // used by the reader helpers.
            switch ((char) header) {
                case 1:
                    field1 = ParcelUtils2.readInt(header, parcel);
                    break;
                case 2:
                    field2 = ParcelUtils2.readInt(header, parcel);
                    break;
                case 3:
                    field3 = ParcelUtils2.readInt(header, parcel);
                    break;
                case 4:
                    scopes = ParcelUtils2.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so parcels carrying extra
                    // fields still parse.
                    ParcelUtils2.skipUnknownField(header, parcel);
            }
        }

        // Checks that reading stopped exactly at the end position computed from the header.
        ParcelUtils2.ensureAtEnd(end, parcel);
        // Fields absent from the parcel stay 0, and scopes stays null.
        return new zaaa(field1, field2, field3, scopes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zaaa[size];
    }
}

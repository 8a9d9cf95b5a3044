/*
 * Rebuilds FavaDiagnosticsEntity from a parcel made of a header giving an end position followed by
 * tagged fields, and makes typed arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils2.readHeader(parcel);
        String string = null;
        int firstValue = 0;
        int thirdValue = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header are its id; for example, 0x00040001 becomes 1.
            // Ids 1 and 3 are read as ints, 2 as a string, and any other id is skipped.
            int type = (char) readInt;
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        ParcelUtils2.skipUnknown(readInt, parcel);
                    } else {
                        thirdValue = ParcelUtils2.readIntField(readInt, parcel);
                    }
                } else {
                    string = ParcelUtils2.readStringField(readInt, parcel);
                }
            } else {
                firstValue = ParcelUtils2.readIntField(readInt, parcel);
            }
        }
        // Fields that never appeared keep their defaults: 0 for the ints and null for the string.
        ParcelUtils2.finishHeader(validateObjectHeader, parcel);
        return new FavaDiagnosticsEntity(firstValue, string, thirdValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FavaDiagnosticsEntity[size];
    }
}

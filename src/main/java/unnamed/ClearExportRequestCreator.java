/*
 * Rebuilds a ClearExportRequest from a Parcel: field 1 is read as a boolean, field 2 as a list,
 * and any other field number is skipped, up to the header's end position. Missing fields leave
 * false and null, and the constructor takes the list first, then the flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.ClearExportRequest;

import java.util.ArrayList;

public final class ClearExportRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils2.readHeader(parcel);
        boolean flag = false;
        ArrayList list = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field number.
            char c = (char) readInt;
            if (c == 1) {
                flag = ParcelUtils2.readBoolean(readInt, parcel);
            } else if (c != 2) {
                ParcelUtils2.skipUnknownField(readInt, parcel);
            } else {
                list = ParcelUtils2.readList(readInt, parcel);
            }
        }
        ParcelUtils2.finishHeader(validateObjectHeader, parcel);
        return new ClearExportRequest(list, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClearExportRequest[i];
    }
}

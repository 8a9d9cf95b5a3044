/*
 * Rebuilds a GeofencingRequest from a parcel. It reads a header giving the end position, then
 * walks tagged fields until that position. Field 1 is a typed list read with zzek.CREATOR, 2 is an
 * int and 4 is a string. Any other tag is skipped, so unknown fields do not break reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.location.GeofencingRequest;

import java.util.ArrayList;

public final class GeofencingRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int w2 = ParcelUtils2.readHeader(parcel);
        ArrayList arrayList = null;
        int i2 = 0;
        String str = null;
        while (parcel.dataPosition() < w2) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the field header as the field id. The
            // full header is still handed to each reader.
            char c2 = (char) readInt;
            if (c2 == 1) {
                arrayList = ParcelUtils2.readTypedList(parcel, readInt, zzek.CREATOR);
            } else if (c2 != 2) {
                if (c2 != 4) {
                    ParcelUtils2.skipField(readInt, parcel);
                } else {
                    str = ParcelUtils2.readString(readInt, parcel);
                }
            } else {
                i2 = ParcelUtils2.readInt(readInt, parcel);
            }
        }
        // Fields never seen keep their starting values, so the request gets a null list, 0 or a
        // null string.
        ParcelUtils2.checkEnd(w2, parcel);
        return new GeofencingRequest(i2, str, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i2) {
        return new GeofencingRequest[i2];
    }
}

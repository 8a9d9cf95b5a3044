/*
 * Rebuilds a zzdd from a Parcel. It reads tagged fields until the end position given by the
 * header, checks that end, then builds the object from an int, a string and an Intent.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzdd;

public final class IntentPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = ParcelUtils2.readHeader(parcel);
        String str = null;
        Intent intent = null;
        int i = 0;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // The field id is the low 16 bits of the header int (the char cast). Id 1 is the int,
            // 2 the string and 3 the Intent; any other id is skipped, and fields that are absent
            // stay 0 or null.
            int i2 = (char) readInt;
            if (i2 == 1) {
                i = ParcelUtils2.readIntField(readInt, parcel);
            } else if (i2 == 2) {
                str = ParcelUtils2.readString(readInt, parcel);
            } else if (i2 != 3) {
                ParcelUtils2.skipField(readInt, parcel);
            } else {
                intent = ParcelUtils2.readParcelable(parcel, readInt, Intent.CREATOR);
            }
        }
        ParcelUtils2.checkEnd(w, parcel);
        return new zzdd(i, str, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzdd[i];
    }
}

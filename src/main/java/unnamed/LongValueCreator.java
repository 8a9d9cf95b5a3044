/*
 * Parcelable creator that walks the tagged fields of a parcel and builds a zzab from field 1, read
 * as a long. Every other field is skipped, and if field 1 is absent the value stays 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzab;

public final class LongValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value marks where this object's data ends and bounds the loop.
        int w = ParcelReader.readHeader(parcel);
        long j = 0;
        while (parcel.dataPosition() < w) {
            int i = parcel.readInt();
            // the low 16 bits of the header carry the field id
            char c = (char) i;
            if (c != 1) {
                ParcelReader.skipField(i, parcel);
            } else {
                // If field 1 appears more than once, each read overwrites the last, so the final
                // one wins.
                j = ParcelReader.readLong(i, parcel);
            }
        }
        ParcelReader.ensureAtEnd(w, parcel);
        return new zzab(j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzab[i];
    }
}

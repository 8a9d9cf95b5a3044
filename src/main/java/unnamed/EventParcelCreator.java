/*
 * Parcelable creator that rebuilds a zzba from a field-tagged parcel: it reads headers up to the
 * object end, fills one local per known field id, skips other ids, checks the end, then constructs
 * the value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzay;
import com.google.android.gms.measurement.internal.zzba;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readObjectEnd(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the longs and null for the
        // rest.
        long firstLong = 0L;
        long secondLong = 0L;
        String firstString = null;
        zzay params = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id, e.g. 0x00100004
            // selects id 4 and fills secondString; unknown ids go to skip so reading continues
            // with the next header.
            switch ((char)header) {
                case 2:
                    firstString = ParcelUtils2.readString(header, parcel);
                    break;
                case 3:
                    params = ParcelUtils2.readParcelable(parcel, header, zzay.CREATOR);
                    break;
                case 4:
                    secondString = ParcelUtils2.readString(header, parcel);
                    break;
                case 5:
                    firstLong = ParcelUtils2.readLong(header, parcel);
                    break;
                case 6:
                    secondLong = ParcelUtils2.readLong(header, parcel);
                    break;
                default:
                    ParcelUtils2.skip(header, parcel);
            }
        }
        ParcelUtils2.ensureEnd(end, parcel);
        return new zzba(firstString, params, secondString, firstLong, secondLong);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzba[size];
    }
}

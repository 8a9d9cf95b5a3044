/*
 * Parcelable creator that rebuilds a LocationResult by reading fields up to the object's end
 * position. Field 1 becomes the list of Locations and any other field is skipped. If field 1 is
 * absent, LocationResult.g is used as the list.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils2.validateObjectHeader(parcel);
        List list = LocationResult.g;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The char cast keeps the header's low 16 bits, which are compared with field id 1.
            if (((char) readHeader) != 1) {
                ParcelUtils2.skipUnknownField(readHeader, parcel);
            } else {
                list = ParcelUtils2.createTypedList(parcel, readHeader, Location.CREATOR);
            }
        }
        ParcelUtils2.ensureAtEnd(validateObjectHeader, parcel);
        return new LocationResult(list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationResult[i];
    }
}

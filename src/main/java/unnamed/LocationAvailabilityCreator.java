/*
 * Parcelable.Creator that rebuilds a LocationAvailability by walking the parcel's field headers up
 * to the end position returned by u96.w. It stores each known field, skips the rest, and then
 * checks the end position with u96.l. Fields absent from the parcel keep the defaults set before
 * the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.zzal;

public final class LocationAvailabilityCreator implements Parcelable.Creator {

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = u96.w(parcel);
        zzal[] entries = null;
        long elapsedTime = 0;
        int firstStatus = 1;
        int secondStatus = 1;
        // Defaults when a field is absent: both statuses 1, overall status 1000, time 0, and no
        // entries.
        int overallStatus = 1000;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the field id is the low 16 bits of the header
            switch ((char) readInt) {
                case 1:
                    firstStatus = u96.q(readInt, parcel);
                    break;
                case 2:
                    secondStatus = u96.q(readInt, parcel);
                    break;
                case 3:
                    elapsedTime = u96.s(readInt, parcel);
                    break;
                case 4:
                    overallStatus = u96.q(readInt, parcel);
                    break;
                case 5:
                    entries = (zzal[]) u96.j(parcel, readInt, zzal.CREATOR);
                    break;
                case 6:
                    // Field 6 is read and discarded, so its value never reaches the object.
                    u96.m(readInt, parcel);
                    break;
                default:
                    u96.v(readInt, parcel);
                    break;
            }
        }
        u96.l(end, parcel);
        // Constructor order differs from the field ids: field 4 goes first, then fields 1, 2, 3
        // and 5.
        return new LocationAvailability(overallStatus, firstStatus, secondStatus, elapsedTime, entries);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new LocationAvailability[size];
    }
}

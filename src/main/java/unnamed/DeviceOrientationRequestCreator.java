/*
 * Rebuilds a DeviceOrientationRequest from a parcel by reading tagged fields up to the end
 * position from u96.w. Field 2 becomes the minimum update interval, field 6 becomes the flag, and
 * every other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.DeviceOrientationRequest;

public final class DeviceOrientationRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = u96.w(parcel);
        boolean flag = false;
        // Fields absent from the parcel keep these defaults, 0 and false.
        long minUpdateIntervalMillis = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header; for example, header 0x00040006 yields
            // id 6.
            char fieldId = (char) header;
            if (fieldId != 2) {
                if (fieldId != 6) {
                    u96.v(header, parcel);
                } else {
                    flag = u96.m(header, parcel);
                }
            } else {
                minUpdateIntervalMillis = u96.s(header, parcel);
            }
        }
        u96.l(end, parcel);
        return new DeviceOrientationRequest(minUpdateIntervalMillis, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceOrientationRequest[size];
    }

}

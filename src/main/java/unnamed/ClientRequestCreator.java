/*
 * Rebuilds a zzh from a Parcel laid out as tagged fields, each preceded by an int header. Field 1
 * is a DeviceOrientationRequest, 2 a list of ClientIdentity and 3 a string tag. Unknown fields are
 * skipped, and absent fields keep zzh's static defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzh;
import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.List;

public final class ClientRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the offset where this object's fields stop, and the loop below reads headers
        // until the position reaches it.
        int end = ParcelUtils2.validateHeader(parcel);
        String tag = null;
        DeviceOrientationRequest deviceOrientationRequest = zzh.j;
        List list = zzh.i;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, so a header whose low 16 bits are 3 selects
            // case 3 whatever its upper bits hold.
            switch ((char) header) {
                case 1:
                    deviceOrientationRequest = ParcelUtils2.createParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
                    break;
                case 2:
                    list = ParcelUtils2.createTypedList(parcel, header, ClientIdentity.CREATOR);
                    break;
                case 3:
                    tag = ParcelUtils2.createString(header, parcel);
                    break;
                default:
                    ParcelUtils2.skipField(header, parcel);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new zzh(deviceOrientationRequest, list, tag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzh[size];
    }
}

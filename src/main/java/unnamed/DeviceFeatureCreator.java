/*
 * Rebuilds zze objects from a Parcel laid out as a header followed by tagged fields. The header
 * read gives the position where this object's data ends. The loop then reads one field header at a
 * time and dispatches on its id to fill an int, three strings, a nested zze and a Feature list,
 * skipping any other id. Fields never present keep their defaults, which are 0 and null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.location.zze;

import java.util.ArrayList;

public final class DeviceFeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end marks where this object's fields stop; the loop reads only up to it, so trailing
        // data is left for the caller.
        int end = ParcelUtils2.readHeader(parcel);
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        ArrayList arrayList = null;
        zze inner = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits as the field id, while the full header is
            // passed to each helper.
            switch ((char) readInt) {
                case 1:
                    i = ParcelUtils2.readIntField(readInt, parcel);
                    break;
                case 2:
                // Id 2 falls through to default together with unlisted ids such as 5; each is
                // skipped, so parsing continues past it.
                default:
                    ParcelUtils2.skipUnknownField(readInt, parcel);
                    break;
                case 3:
                    str = ParcelUtils2.readString(readInt, parcel);
                    break;
                case 4:
                    str2 = ParcelUtils2.readString(readInt, parcel);
                    break;
                case 6:
                    str3 = ParcelUtils2.readString(readInt, parcel);
                    break;
                case 7:
                    // The nested object is read through the same zze.CREATOR, so a zze can contain
                    // another zze.
                    inner = ParcelUtils2.readParcelable(parcel, readInt, zze.CREATOR);
                    break;
                case 8:
                    arrayList = ParcelUtils2.readTypedList(parcel, readInt, Feature.CREATOR);
                    break;
            }
        }
        ParcelUtils2.finishHeader(end, parcel);
        // Example: a parcel that carries only fields 1 and 3 yields zze(i, str, null, null, null,
        // null).
        return new zze(i, str, str2, str3, arrayList, inner);
    }

    @Override
    public final Object[] newArray(int i) {
        // Supplies a typed array of the requested length, with every slot null, as
        // Parcelable.Creator requires.
        return new zze[i];
    }
}

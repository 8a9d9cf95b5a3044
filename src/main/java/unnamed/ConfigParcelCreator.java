/*
 * Rebuilds a zzlh from a Parcel by reading tagged fields until the end position given by the
 * object header. Field 2 supplies an int, field 3 an array of zzlq and field 4 a string array. Any
 * other field id is skipped, so extra fields do not stop the read. Fields that are absent keep 0
 * or null when the constructor is called.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzlh;
import com.google.android.gms.internal.measurement.zzlq;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        int i = 0;
        String[] strings = null;
        zzlq[] entries = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) readInt) {
                case 2:
                    i = ParcelUtils2.readInt(readInt, parcel);
                    break;
                case 3:
                    entries = ParcelUtils2.createTypedArray(parcel, readInt, zzlq.CREATOR);
                    break;
                case 4:
                    strings = ParcelUtils2.createStringArray(readInt, parcel);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // Checks that reading stopped exactly at the header's end position before the object is
        // built.
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new zzlh(i, entries, strings);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzlh[i];
    }
}

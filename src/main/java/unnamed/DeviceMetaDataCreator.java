/*
 * Rebuilds a DeviceMetaData from a parcel by reading tagged fields up to the end position given by
 * the object header, then passes the four collected values to its constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;

public final class DeviceMetaDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DeviceMetaData[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Position where this object's data ends; the loop stops once the parcel reaches it.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Fields absent from the parcel keep these defaults: false for both flags and zero for the
        // long and the version.
        long longValue = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header select the field, and the full header is passed to
            // each reader.
            switch ((char) readInt) {
                case 1:
                    versionCode = ParcelUtils2.readInt(readInt, parcel);
                    break;
                case 2:
                    firstFlag = ParcelUtils2.readBoolean(readInt, parcel);
                    break;
                case 3:
                    longValue = ParcelUtils2.readLong(readInt, parcel);
                    break;
                case 4:
                    secondFlag = ParcelUtils2.readBoolean(readInt, parcel);
                    break;
                default:
                    // Unknown field ids are skipped, so a parcel carrying extra fields still
                    // yields the four known ones.
                    ParcelUtils2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new DeviceMetaData(versionCode, firstFlag, secondFlag, longValue);
    }
}

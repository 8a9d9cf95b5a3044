/*
 * Rebuilds a blockstore StoreBytesData from a Parcel by reading tagged fields until the end offset
 * taken from the header. Field 1 is the bytes, 2 is a boolean flag and 3 is the key; unknown
 * fields are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.blockstore.StoreBytesData;

public final class StoreBytesDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateHeader(parcel);
        // Used as the key when field 3 is absent.
        String key = "com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY";
        byte[] bytes = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; the full header
            // is still passed to each reader.
            switch ((char) header) {
                case 1:
                    bytes = ParcelUtils2.readByteArray(header, parcel);
                    break;
                case 2:
                    flag = ParcelUtils2.readBoolean(header, parcel);
                    break;
                case 3:
                    key = ParcelUtils2.readString(header, parcel);
                    break;
                default:
                    ParcelUtils2.skipField(header, parcel);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new StoreBytesData(key, flag, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StoreBytesData[i];
    }
}

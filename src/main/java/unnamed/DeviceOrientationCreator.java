/*
 * Rebuilds a DeviceOrientation from a tagged Parcel. A header gives the end position, and each
 * field is a header int whose low 16 bits are the field id, followed by its payload. Fields are
 * read in whatever order they arrive, and unknown ids are skipped. Any field that is absent keeps
 * its zero or null default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.DeviceOrientation;

public final class DeviceOrientationCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        float fourth = 0.0f;
        float fifth = 0.0f;
        float[] floats = null;
        float eighth = 0.0f;
        float ninth = 0.0f;
        long longValue = 0;
        byte byteValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, the field id; the whole header is passed to
            // ParcelReader to find the payload.
            switch ((char) readInt) {
                case 1:
                    int size = ParcelReader.readSize(readInt, parcel);
                    int dataPosition = parcel.dataPosition();
                    // A zero-size array field gives null, not an empty array. Otherwise the
                    // position is moved to the start plus the declared size, so any bytes past the
                    // array are skipped.
                    if (size == 0) {
                        floats = null;
                    } else {
                        floats = parcel.createFloatArray();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                // Id 2 is skipped like any unknown id, so it gives the constructor no value.
                case 2:
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
                case 4:
                    fourth = ParcelReader.readFloat(readInt, parcel);
                    break;
                case 5:
                    fifth = ParcelReader.readFloat(readInt, parcel);
                    break;
                case 6:
                    longValue = ParcelReader.readLong(readInt, parcel);
                    break;
                case 7:
                    // Field 7 must be 4 bytes; the int is narrowed to a byte, which keeps only its
                    // low 8 bits, so 0x1FF becomes -1.
                    ParcelReader.ensureSize(parcel, readInt, 4);
                    byteValue = (byte) parcel.readInt();
                    break;
                case '\b':
                    eighth = ParcelReader.readFloat(readInt, parcel);
                    break;
                case '\t':
                    ninth = ParcelReader.readFloat(readInt, parcel);
                    break;
            }
        }
        // Checks the final position against end after the loop, so a field that overran the object
        // is reported.
        ParcelReader.ensureAtEnd(end, parcel);
        return new DeviceOrientation(floats, fourth, fifth, longValue, byteValue, eighth, ninth);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DeviceOrientation[i];
    }
}

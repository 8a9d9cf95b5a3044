/*
 * Rebuilds a zzlq from a parcel laid out as a header followed by fields. The object header gives
 * the end position, and the loop reads fields until it reaches that position. Each field starts
 * with an int header whose low 16 bits choose the field. Ids 2 to 10 fill a string, long, boolean,
 * double, second string, byte array and three ints. Other ids are skipped, and fields missing from
 * the parcel keep their null, zero or false defaults.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzlq;

public final class MeasurementCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String stringValue = null;
        long longValue = 0;
        double doubleValue = 0.0;
        boolean booleanValue = false;
        String secondString = null;
        byte[] bytes = null;
        int firstInt = 0, secondInt = 0, thirdInt = 0;

        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            // Casting to char keeps only the low 16 bits, so a header of 0x00080003 selects field
            // 3.
            switch ((char) fieldHeader) {
                case '\2':
                    stringValue = ParcelUtils2.createString(fieldHeader, parcel);
                    break;
                case '\3':
                    longValue = ParcelUtils2.readLong(fieldHeader, parcel);
                    break;
                case '\4':
                    booleanValue = ParcelUtils2.readBoolean(fieldHeader, parcel);
                    break;
                case '\5':
                    ParcelUtils2.checkSize(parcel, fieldHeader, 8);
                    doubleValue = parcel.readDouble();
                    break;
                case '\6':
                    secondString = ParcelUtils2.createString(fieldHeader, parcel);
                    break;
                case '\7':
                    bytes = ParcelUtils2.createByteArray(fieldHeader, parcel);
                    break;
                case '\b':
                    firstInt = ParcelUtils2.readInt(fieldHeader, parcel);
                    break;
                case '\t':
                    secondInt = ParcelUtils2.readInt(fieldHeader, parcel);
                    break;
                case '\n':
                    thirdInt = ParcelUtils2.readInt(fieldHeader, parcel);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(fieldHeader, parcel);
                    break;
            }
        }

        // Confirms the loop stopped exactly at the end position taken from the header.
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new zzlq(stringValue, longValue, booleanValue, doubleValue, secondString, bytes, firstInt, secondInt, thirdInt);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array, so callers get a zzlq[] of the requested length.
        return new zzlq[i];
    }
}

/*
 * Parcelable creator that rebuilds a KeyHandle from a parcel written as a run of tagged fields. It
 * reads fields up to the end position given by the header, keeps the last value seen for each
 * known id, skips unknown ids and then checks that it stopped exactly at the end. Fields that
 * never appear stay null or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;

import java.util.ArrayList;

public final class KeyHandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int p = ParcelReader.validateObjectHeader(parcel);
        byte[] creator = null;
        ArrayList transports = null;
        int chalLen = 0;
        String snum = null;

        while (parcel.dataPosition() < p) {
            int num = parcel.readInt();
            // The (char) cast keeps the low 16 bits of the field header as the id; for example, a
            // header of 0x00200003 gives id 3, the string.
            switch ((char) num) {
                case 1:
                    chalLen = ParcelReader.readInt(num, parcel);
                    break;
                case 2:
                    creator = ParcelReader.createByteArray(num, parcel);
                    break;
                case 3:
                    snum = ParcelReader.createString(num, parcel);
                    break;
                case 4:
                    transports = ParcelReader.createTypedList(parcel, num, Transport.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(num, parcel);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(p, parcel);
        return new KeyHandle(chalLen, creator, snum, transports);
    }

    @Override
    public final Object[] newArray(int size) {
        return new KeyHandle[size];
    }
}

/*
 * Parcelable creator that rebuilds zal objects from a parcel. Fields are read in any order until
 * the object's end position, and the three known ids fill the three constructor arguments.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;

import java.util.ArrayList;

public final class ZalCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and gives the position where its fields end.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        // Fields missing from the parcel keep these defaults: 0, null and null.
        int i = 0;
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 1:
                    i = ParcelUtils2.readInt(header, parcel);
                    break;
                case 2:
                    value = ParcelUtils2.createString(header, parcel);
                    break;
                case 3:
                    // Each list element is built with zam.CREATOR.
                    arrayList = ParcelUtils2.createTypedList(parcel, header, zam.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so parcels that carry extra fields still parse.
                    ParcelUtils2.skipUnknownField(header, parcel);
                    break;
            }
        }
        // The position reached by the loop is checked against end.
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new zal(i, value, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zal[i];
    }
}

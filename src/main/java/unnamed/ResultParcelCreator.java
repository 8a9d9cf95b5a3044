/*
 * Rebuilds an lr0 from a tagged Parcel that holds a string under id 1 and an int under id 2.
 * Unknown ids are skipped, and absent fields stay null or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id; ParcelReader reads the payload using
            // the full header.
            switch ((char) readInt) {
                case 1:
                    str = ParcelReader.createString(readInt, parcel);
                    break;
                case 2:
                    i = ParcelReader.readInt(readInt, parcel);
                    break;
                default:
                    ParcelReader.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        // Checks the final position against the object's end.
        ParcelReader.ensureAtEnd(end, parcel);
        return new ads_mobile_sdk.lr0(str, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ads_mobile_sdk.lr0[i];
    }
}

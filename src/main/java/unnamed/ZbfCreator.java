/*
 * Rebuilds a zbf from a Parcel. The object header gives an end offset, and field headers are read
 * until the data position reaches it. Field 1 is read as a string and field 2 as a boolean, and
 * any other id goes to skipUnknownField before the end check.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.zbf;

public final class ZbfCreator implements Parcelable.Creator {

    public ZbfCreator() {
    }

    @Override
    public Object createFromParcel(Parcel paramParcel) {
        int end = ParcelUtils2.validateObjectHeader(paramParcel);
        // Fields absent from the parcel keep these defaults: false and null.
        boolean booleanField = false;
        String stringField = null;
        while (paramParcel.dataPosition() < end) {
            int header = paramParcel.readInt();
            // The low 16 bits of the header hold the field id
            switch((char) header) {
                case 1: {
                    stringField = ParcelUtils2.createString(header, paramParcel);
                } break;
                case 2: {
                    booleanField = ParcelUtils2.readBoolean(header, paramParcel);
                } break;
                default: {
                    ParcelUtils2.skipUnknownField(header, paramParcel);
                } break;
            }
        }
        ParcelUtils2.ensureAtEnd(end, paramParcel);
        return new zbf(stringField, booleanField);
    }

    @Override
    public Object[] newArray(int paramInt) {
        // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
        return new zbf[paramInt];
    }
}

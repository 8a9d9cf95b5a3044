/*
 * Rebuilds zag objects from a Parcel. A header gives the end position, then tagged fields are read
 * until that position: field 1 is a string list, field 2 a string, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

public final class StringListParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = ParcelUtils2.readHeader(parcel);
        ArrayList arrayList = null;
        String str = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header int, and those bits are compared
            // as the field id.
            char c = (char) readInt;
            if (c == 1) {
                arrayList = ParcelUtils2.readStringList(readInt, parcel);
            } else if (c != 2) {
                ParcelUtils2.skipField(readInt, parcel);
            } else {
                str = ParcelUtils2.readString(readInt, parcel);
            }
        }
        // Fields missing from the parcel stay null in the zag that is built.
        ParcelUtils2.checkEnd(w, parcel);
        return new zag(str, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zag[i];
    }
}

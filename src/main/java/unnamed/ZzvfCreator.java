/*
 * Rebuilds a zzvf from a parcel written in the field-header format.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;

import java.util.ArrayList;

public final class ZzvfCreator implements Parcelable.Creator {
    /**
     * Reads fields up to the end position taken from the header. The low 16 bits of each field
     * header pick the field: 1 is a string, 2 is a list of zzuz, and other ids are skipped. Fields
     * that are absent stay null, and ensureAtEnd checks the final position.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils2.validateObjectHeader(parcel);
        String str = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    ParcelUtils2.skipUnknownField(readInt, parcel);
                } else {
                    arrayList = ParcelUtils2.createTypedList(parcel, readInt, zzuz.CREATOR);
                }
            } else {
                str = ParcelUtils2.createString(readInt, parcel);
            }
        }
        ParcelUtils2.ensureAtEnd(validateObjectHeader, parcel);
        return new zzvf(str, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzvf[i];
    }
}

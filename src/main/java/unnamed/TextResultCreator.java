/*
 * Rebuilds a zbok from a Parcel. The header read gives the end position, fields are read until
 * that position is reached, and ensureAtEnd then checks where reading stopped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbok;

import java.util.ArrayList;

public final class TextResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int w = ParcelUtils2.readHeader(parcel);
        ArrayList arrayList = null;
        String str = null;
        while (parcel.dataPosition() < w) {
            int r = parcel.readInt();
            // The cast keeps the low 16 bits of the field header as the field id. Id 1 is the
            // string, id 2 is a typed list of zboe, and any other id is skipped, so absent fields
            // stay null.
            char c = (char) r;
            if (c == 1) {
                str = ParcelUtils2.readString(r, parcel);
            } else if (c == 2) {
                arrayList = ParcelUtils2.readTypedList(parcel, r, zboe.CREATOR);
            } else {
                ParcelUtils2.skipField(r, parcel);
            }
        }
        ParcelUtils2.ensureAtEnd(w, parcel);
        return new zbok(str, arrayList);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zbok[i];
    }
}

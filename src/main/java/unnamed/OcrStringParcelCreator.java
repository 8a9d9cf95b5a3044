/*
 * Rebuilds a zzp holding one string from a parcel made of header-tagged fields. The reader skips
 * unknown fields, so the reader and the writer may differ in their field sets.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzp;

public final class OcrStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this object's data stops, and the loop must not read past it.
        int end = ParcelUtils2.readHeaderEnd(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only field id 2 is read; other fields are skipped.
            if (((char) header) != 2) {
                ParcelUtils2.skipField(header, parcel);
            } else {
                str = ParcelUtils2.readString(header, parcel);
            }
        }
        // Confirms that reading stopped exactly at end.
        ParcelUtils2.checkEnd(end, parcel);
        // str stays null when the parcel had no field 2.
        return new zzp(str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzp[size];
    }
}

/*
 * Rebuilds a zbh from a Parcel by reading the header's end position, skipping every field before
 * that position and then checking the end; no field data is kept. newArray returns a null-filled
 * array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbh;

public final class TextBundleCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int w = ParcelUtils2.readHeaderEnd(parcel);
        while (parcel.dataPosition() < w) {
            ParcelUtils2.skipField(parcel.readInt(), parcel);
        }
        ParcelUtils2.checkEnd(w, parcel);
        return new zbh();
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zbh[i];
    }
}

/*
 * Rebuilds a SafeParcelable from marshalled bytes. The whole array is copied into a pooled Parcel
 * and read back by the given creator, and the Parcel is then recycled. bytes must not be null,
 * because its length is read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class SafeParcelHelper {
    public static <T extends SafeParcelable> T parseSafeParcelable(byte[] bytes, Parcelable.Creator<T> creator) {
        Preconditions5.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // unmarshall leaves the position at the end of the data, so rewinding to 0 lets the
        // creator read from the first byte.
        parcel.setDataPosition(0);
        SafeParcelable safeParcelable = creator.createFromParcel(parcel);
        parcel.recycle();
        return (T) safeParcelable;
    }
}

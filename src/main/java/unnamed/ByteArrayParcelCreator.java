/*
 * Rebuilds a zzll from a parcel. The header gives the end position, and the reader walks field
 * headers up to that position, keeping the byte array of field 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzll;

public final class ByteArrayParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int w = ParcelUtils2.readHeader(parcel);
        byte[] bArr = null;
        while (parcel.dataPosition() < w) {
            // The low 16 bits of each header int, taken by the char cast, are the field id.
            int readInt = parcel.readInt();
            // Field 2 holds the byte array; everything else is skipped
            if (((char) readInt) != 2) {
                ParcelUtils2.skipField(readInt, parcel);
            } else {
                bArr = ParcelUtils2.readByteArray(readInt, parcel);
            }
        }
        // This check confirms that reading stopped exactly at the end position. If field 2 never
        // appeared, bArr stays null.
        ParcelUtils2.checkEnd(w, parcel);
        return new zzll(bArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzll[i];
    }
}

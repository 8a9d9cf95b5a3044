/*
 * Rebuilds a zzf from a parcel by reading fields until the end position given by the header.
 * Fields 1 and 2 are byte arrays, and any other field is skipped. Each array that is present is
 * wrapped in a ByteSequence of its full length, and a missing field stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzf;

public final class ZzfParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. For example, a
            // header of 0x00080002 gives id 2.
            char c = (char) fieldHeader;
            if (c == 1) {
                firstBytes = ParcelUtils2.createByteArray(fieldHeader, parcel);
            } else if (c != 2) {
                ParcelUtils2.skipUnknownField(fieldHeader, parcel);
            } else {
                secondBytes = ParcelUtils2.createByteArray(fieldHeader, parcel);
            }
        }
        ParcelUtils2.finishObjectHeader(end, parcel);
        // An empty but present array still gives a ByteSequence of length 0, not null.
        return new zzf(firstBytes == null ? null : ByteSequence.wrap(firstBytes.length, firstBytes), secondBytes != null ? ByteSequence.wrap(secondBytes.length, secondBytes) : null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of size i with every slot null, as newArray requires.
        return new zzf[i];
    }
}

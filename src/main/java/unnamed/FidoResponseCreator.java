/*
 * Rebuilds a zzh from a parcel of tagged fields, with a boolean at id 1 and a byte array at id 2,
 * and makes typed arrays of it.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.fido.fido2.api.common.zzh;

public final class FidoResponseCreator implements android.os.Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ImmutableBytes bytes;
        int validate = ParcelUtils2.readHeader(parcel);
        boolean error = false;
        byte[] signBytes = null;
        while (parcel.dataPosition() < validate) {
            int readInt = parcel.readInt();
            // Only the low 16 bits select the field. Ids other than 1 and 2 are skipped, and
            // reading stops at the end position taken from the header.
            int type = (char) readInt;
            if (type != 1) {
                if (type != 2) {
                    ParcelUtils2.skipUnknown(readInt, parcel);
                } else {
                    signBytes = ParcelUtils2.readByteArrayField(readInt, parcel);
                }
            } else {
                error = ParcelUtils2.readBooleanField(readInt, parcel);
            }
        }
        ParcelUtils2.finishHeader(validate, parcel);
        // A missing array gives null rather than an empty sequence, and a present one, even of
        // length 0, is wrapped at its full length. The flag defaults to false.
        if (signBytes != null) {
            int length = signBytes.length;

            ImmutableBytes bs = ByteSequence.create(length, signBytes);

            bytes = bs;
        } else {
            bytes = null;
        }
        return new zzh(error, bytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzh[size];
    }
}

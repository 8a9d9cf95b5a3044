/*
 * Rebuilds a zzai object from a Parcel by reading header-tagged fields until the end position
 * given by the opening header. Fields 1 to 3 are byte arrays and field 4 is an int; the fields may
 * arrive in any order. Fields that never appear keep their defaults, null or 0, and the byte
 * arrays are wrapped as ByteSequence values only when present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzai;

public final class FidoResponseCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeaderEnd(parcel);
        int intValue = 0;
        byte[] clientDataJson = null;
        byte[] rawId = null;
        byte[] response = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps the low 16 bits of the header as the field id, while the full
            // header goes to the field readers.
            switch((char)header) {
                case 1: {
                    clientDataJson = ParcelUtils2.readBytesField(header, parcel);
                    break;
                }
                case 2: {
                    rawId = ParcelUtils2.readBytesField(header, parcel);
                    break;
                }
                case 3: {
                    response = ParcelUtils2.readBytesField(header, parcel);
                    break;
                }
                case 4: {
                    intValue = ParcelUtils2.readIntField(header, parcel);
                    break;
                }
                // Unknown field ids are skipped rather than rejected, so parsing carries on to the
                // fields that follow.
                default: {
                    ParcelUtils2.skipField(header, parcel);
                }
            }
        }
        ParcelUtils2.finish(end, parcel);
        // Each present array is passed along with its full length; a missing one stays null, and a
        // missing int field stays 0.
        return new zzai((clientDataJson == null) ? null : ByteSequence.copyOf(clientDataJson.length, clientDataJson), (rawId == null) ? null : ByteSequence.copyOf(rawId.length, rawId), (response == null) ? null : ByteSequence.copyOf(response.length, response), intValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzai[size];
    }
}

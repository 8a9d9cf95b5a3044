/*
 * Rebuilds a PublicKeyCredentialUserEntity from a Parcel. It reads tagged fields until the end
 * position returned by u96.w, then passes them to the entity's constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;

public final class PublicKeyCredentialUserEntityCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String stringField3 = null;
        int end = u96.w(parcel);
        String stringField4 = null;
        String stringField5 = null;
        byte[] bytesField2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id: header 0x00080003
            // becomes 3, a string field. Id 2 is read as bytes and ids 3 to 5 as strings.
            switch ((char) header) {
                case 2:
                    bytesField2 = u96.c(header, parcel);
                    break;
                case 3:
                    stringField3 = u96.g(header, parcel);
                    break;
                case 4:
                    stringField4 = u96.g(header, parcel);
                    break;
                case 5:
                    stringField5 = u96.g(header, parcel);
                    break;
                default:
                    // Unrecognised ids are skipped, so extra fields don't stop parsing; a repeated
                    // id overwrites the earlier value.
                    u96.v(header, parcel);
                    break;
            }
        }
        u96.l(end, parcel);
        // Argument order is fields 3, 4, 5 and then the bytes of field 2; any field absent from
        // the parcel stays null.
        return new PublicKeyCredentialUserEntity(stringField3, stringField4, stringField5, bytesField2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialUserEntity[i];
    }
}

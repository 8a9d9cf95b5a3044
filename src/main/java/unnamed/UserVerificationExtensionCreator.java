/*
 * Rebuilds a UserVerificationMethodExtension from a parcel. It reads the object header to find the
 * end position, then walks the field headers: field 1 supplies the boolean and every other field
 * is skipped. The end is checked before the object is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;

public final class UserVerificationExtensionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        // If field 1 is absent, the extension is created with false.
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // field id lives in the low 16 bits of the header
            if ((65535 & header) != 1) {
                ParcelUtils2.skipUnknownField(header, parcel);
            } else {
                // A repeated field 1 overwrites the earlier value, so the last one wins.
                z = ParcelUtils2.readBoolean(header, parcel);
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new UserVerificationMethodExtension(z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserVerificationMethodExtension[i];
    }
}

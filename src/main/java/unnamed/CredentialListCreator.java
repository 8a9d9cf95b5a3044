/*
 * Rebuilds a zzs from a parcel whose only recognised field, id 1, holds a typed list of zzq read
 * through zzq.CREATOR.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;

import java.util.ArrayList;

public final class CredentialListCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList createTypedArrayList = null;
        int validateObjectHeader = ParcelUtils2.beginHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Masking with 65535 keeps the field id; every other id is skipped, and if id 1 never
            // appears the list passed to zzs stays null.
            if ((65535 & readHeader) != 1) {
                ParcelUtils2.skipUnknown(readHeader, parcel);
            } else {
                createTypedArrayList = ParcelUtils2.readTypedArray(parcel, readHeader, zzq.CREATOR);
            }
        }
        ParcelUtils2.endHeader(validateObjectHeader, parcel);
        return new zzs(createTypedArrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}

/*
 * Parcelable creator that rebuilds a ClearRestoreCredentialRequest by reading field headers until
 * the end position from the parcel header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest;

public final class ClearRestoreCredentialRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int t = parcel.readInt();
            // The low 16 bits of each header hold the field id; id 1 is read as the Bundle and
            // every other id is skipped, so the Bundle stays null when absent.
            if (((char) t) != 1) {
                ParcelUtils2.skipUnknownField(t, parcel);
            } else {
                bundle = ParcelUtils2.readBundle(t, parcel);
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new ClearRestoreCredentialRequest(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClearRestoreCredentialRequest[size];
    }
}

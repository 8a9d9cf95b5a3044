/*
 * Parcelable creator that reads the parcel header, skips every field up to the recorded end and
 * returns a new, empty ClearCredentialStateRequest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.ClearCredentialStateRequest;

public final class ClearCredentialStateRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeaderEnd(parcel);
        // No field is kept: each field header int is passed to skipField, which advances the
        // position past that field until end is reached.
        while (parcel.dataPosition() < end) {
            ParcelUtils2.skipField(parcel.readInt(), parcel);
        }
        ParcelUtils2.ensureEnd(end, parcel);
        return new ClearCredentialStateRequest();
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClearCredentialStateRequest[i];
    }
}

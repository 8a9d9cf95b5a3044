/*
 * Parcelable creator for RegistrationResponse. It reads the parcel header and skips every field up
 * to the header's end without keeping any values. It then checks the end position and returns a
 * new, empty response.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.RegistrationResponse;

public final class RegistrationResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelUtils2.readHeader(parcel);
        // readHeader's result marks where the object ends. Each pass reads one field header int
        // and skips that field, so any fields present are consumed without error.
        while (parcel.dataPosition() < header)
            ParcelUtils2.skipField(parcel.readInt(), parcel);
        ParcelUtils2.finishHeader(header, parcel);
        return new RegistrationResponse();
    }

    @Override
    public final Object[] newArray(int i) {
        return new RegistrationResponse[i];
    }

    public RegistrationResponseCreator() {
    }
}

/*
 * Rebuilds a PendingGetCredentialHandle from a parcel. It reads the object header to find where
 * the fields end, reads field 1 as a PendingIntent, skips any other field, and checks the end
 * position before building the handle.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;

public final class PendingGetCredentialHandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        // Stays null if field 1 is absent, so the handle can be built with a null PendingIntent.
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id.
            if ((char) header != 1) {
                ParcelUtils2.skipUnknownField(header, parcel);
            } else {
                pendingIntent = ParcelUtils2.readParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        ParcelUtils2.finishHeader(end, parcel);
        return new PendingGetCredentialHandle(pendingIntent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PendingGetCredentialHandle[i];
    }
}

/*
 * Rebuilds an ExportCredentialsToDeviceSetupResponse from a Parcel by reading the fields up to the
 * end position returned by validateHeader.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupResponse;

public final class ExportResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int iW = ParcelUtils2.validateHeader(parcel);
        Bundle bundleB = null;
        while (parcel.dataPosition() < iW) {
            int i = parcel.readInt();
            // The low 16 bits of each header int hold the field id. Field 1 is the bundle, and if
            // it appears twice the later copy wins. Every other field is skipped.
            if (((char) i) != 1) {
                ParcelUtils2.skipField(i, parcel);
            } else {
                bundleB = ParcelUtils2.readBundle(i, parcel);
            }
        }
        // The bundle stays null if field 1 never appeared.
        ParcelUtils2.ensureAtEnd(iW, parcel);
        return new ExportCredentialsToDeviceSetupResponse(bundleB);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator.
        return new ExportCredentialsToDeviceSetupResponse[i];
    }
}

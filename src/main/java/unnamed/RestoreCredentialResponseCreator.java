package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;

public final class RestoreCredentialResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = ParcelUtils2.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int k = parcel.readInt();
            if ((char) k != '\u0001') {
                ParcelUtils2.skipUnknownField(k, parcel);
            }
            else {
                bundle = ParcelUtils2.readBundle(k, parcel);
            }
        }
        ParcelUtils2.validateEnd(validateObjectHeader, parcel);
        return new CreateRestoreCredentialResponse(bundle);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new CreateRestoreCredentialResponse[n];
    }
}

package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;

public final class PendingImportCredentialsHandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        PendingIntent pendingIntent = null;
        final int validateObjectHeader = ParcelUtils2.readHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            final int fields = parcel.readInt();
            final char header_ID = (char) fields;
            if (header_ID != '\u0001')  {
                ParcelUtils2.skipUnknownField(fields, parcel);
            } else {
                pendingIntent = ParcelUtils2.readParcelable(parcel, fields, PendingIntent.CREATOR);
            }
        }
        ParcelUtils2.finishHeader(validateObjectHeader, parcel);
        return new PendingImportCredentialsHandle(pendingIntent);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new PendingImportCredentialsHandle[size];
    }
}

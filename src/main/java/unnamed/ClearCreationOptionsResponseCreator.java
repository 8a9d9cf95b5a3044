package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse;

/**
 * Parcelable creator for ClearCreationOptionsResponse.
 */
public final class ClearCreationOptionsResponseCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelUtils2.validateObjectHeader(parcel);
        boolean value = false;
        while (parcel.dataPosition() < end) {
            final int i = parcel.readInt();
            if ((char)i != '\u0001') {
                ParcelUtils2.skipUnknownField(i, parcel);
            }
            else {
                value = ParcelUtils2.readBoolean(i, parcel);
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new ClearCreationOptionsResponse(value);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ClearCreationOptionsResponse[n];
    }
}

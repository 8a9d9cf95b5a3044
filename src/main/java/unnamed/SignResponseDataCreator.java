package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.SignResponseData;

public final class SignResponseDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int validateObjectHeader = ParcelUtils2.validateObjectHeader(parcel);
        byte[] bytearray = null;
        String createString = null;
        byte[] bytearray2 = null;
        byte[] bytearray3 = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            final int k = parcel.readInt();
            switch ((char)k) {
                case '\u0004': {
                    bytearray2 = ParcelUtils2.readByteArray(k, parcel);
                    continue;
                }
                case '\u0003': {
                    createString = ParcelUtils2.readString(k, parcel);
                    continue;
                }
                case '\u0002': {
                    bytearray = ParcelUtils2.readByteArray(k, parcel);
                    continue;
                }
                case '\u0005': {
                    bytearray3 = ParcelUtils2.readByteArray(k, parcel);
                    continue;
                }
                default: {
                    ParcelUtils2.skipUnknownField(k, parcel);
                    continue;
                }
            }
        }
        ParcelUtils2.validateEnd(validateObjectHeader, parcel);
        return new SignResponseData(bytearray, createString, bytearray2, bytearray3);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new SignResponseData[n];
    }
}

/*
 * Rebuilds a ChannelIdValue from a parcel by walking its tagged fields up to the end position that
 * beginHeader returns, then passing the collected values to the constructor.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;

public final class ChannelIdValueCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String readString = null;
        int validateObjectHeader = ParcelUtils2.beginHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // The low 16 bits of each header give the field id: 2 is the int, 3 and 4 are the two
            // strings, and any other id is skipped, so absent fields stay 0 or null.
            char c = (char) readHeader;
            if (c == 2) {
                i = ParcelUtils2.readIntValue(readHeader, parcel);
            } else if (c == 3) {
                str = ParcelUtils2.readString(readHeader, parcel);
            } else if (c != 4) {
                ParcelUtils2.skipUnknown(readHeader, parcel);
            } else {
                readString = ParcelUtils2.readString(readHeader, parcel);
            }
        }
        ParcelUtils2.endHeader(validateObjectHeader, parcel);
        return new ChannelIdValue(i, str, readString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ChannelIdValue[i];
    }
}

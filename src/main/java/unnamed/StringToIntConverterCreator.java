package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.converter.StringToIntConverter;

public final class StringToIntConverterCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.common.server.converter.zaa[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        StringToIntConverter converter = null;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    ParcelUtils2.skipUnknownField(header, parcel);
                    continue;
                }
                converter = (StringToIntConverter) ParcelUtils2.createParcelable(parcel, header,
                        StringToIntConverter.CREATOR);
            } else {
                versionCode = ParcelUtils2.readInt(header, parcel);
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new com.google.android.gms.common.server.converter.zaa(versionCode, converter);
    }
}

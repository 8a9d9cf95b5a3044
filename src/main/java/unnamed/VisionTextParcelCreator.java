package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbnx;

public final class VisionTextParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = ParcelUtils2.validateObjectHeader(parcel);
        long j = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == '\u0001') {
                i = ParcelUtils2.readInt(readInt, parcel);
            } else if (fieldId == '\u0002') {
                i2 = ParcelUtils2.readInt(readInt, parcel);
            } else if (fieldId == '\u0003') {
                i3 = ParcelUtils2.readInt(readInt, parcel);
            } else if (fieldId == '\u0004') {
                i4 = ParcelUtils2.readInt(readInt, parcel);
            } else if (fieldId != '\u0005') {
                ParcelUtils2.skipUnknownField(readInt, parcel);
            } else {
                j = ParcelUtils2.readLong(readInt, parcel);
            }
        }
        ParcelUtils2.ensureAtEnd(w, parcel);
        return new zbnx(i, i2, i3, j, i4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zbnx[i];
    }
}

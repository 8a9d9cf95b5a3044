package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;

public final class TextBlockCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        boolean z = false;
        float f = 0.0f;
        String str2 = null;
        zzf secondaryInfo = null;
        zzf primaryInfo = null;
        zzn[] elements = null;
        int readObjectHeader = ParcelUtils2.readObjectHeader(parcel);
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    elements = ParcelUtils2.readTypedArray(parcel, readInt, zzn.CREATOR);
                    break;
                case '\u0003':
                    primaryInfo = ParcelUtils2.readParcelable(parcel, readInt, zzf.CREATOR);
                    break;
                case '\u0004':
                    secondaryInfo = ParcelUtils2.readParcelable(parcel, readInt, zzf.CREATOR);
                    break;
                case '\u0005':
                    str2 = ParcelUtils2.readString(readInt, parcel);
                    break;
                case '\u0006':
                    f = ParcelUtils2.readFloatValue(readInt, parcel);
                    break;
                case '\u0007':
                    str = ParcelUtils2.readString(readInt, parcel);
                    break;
                case '\b':
                    z = ParcelUtils2.readBooleanValue(readInt, parcel);
                    break;
                default:
                    ParcelUtils2.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelUtils2.finishObjectHeader(readObjectHeader, parcel);
        return new zzr(elements, primaryInfo, secondaryInfo, str2, f, str, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzr[i];
    }
}

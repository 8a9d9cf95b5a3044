package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;

public final class PublicKeyCredentialRpEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        String str2 = null;
        String str3 = null;
        int readObjectHeader = ParcelUtils2.readObjectHeader(parcel);
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    str = ParcelUtils2.readString(readInt, parcel);
                    break;
                case '\u0003':
                    str2 = ParcelUtils2.readString(readInt, parcel);
                    break;
                case '\u0004':
                    str3 = ParcelUtils2.readString(readInt, parcel);
                    break;
                default:
                    ParcelUtils2.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelUtils2.finishObjectHeader(readObjectHeader, parcel);
        return new PublicKeyCredentialRpEntity(str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialRpEntity[i];
    }
}

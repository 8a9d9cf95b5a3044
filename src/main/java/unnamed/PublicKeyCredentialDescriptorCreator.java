package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.ArrayList;

public final class PublicKeyCredentialDescriptorCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList list = null;
        byte[] bArr = null;
        String str = null;
        int readObjectHeader = ParcelUtils2.readObjectHeader(parcel);
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0002':
                    str = ParcelUtils2.readString(readInt, parcel);
                    break;
                case '\u0003':
                    bArr = ParcelUtils2.readByteArray(readInt, parcel);
                    break;
                case '\u0004':
                    list = ParcelUtils2.readTypedList(parcel, readInt, Transport.CREATOR);
                    break;
                default:
                    ParcelUtils2.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelUtils2.finishObjectHeader(readObjectHeader, parcel);
        return new PublicKeyCredentialDescriptor(str, bArr, list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublicKeyCredentialDescriptor[i];
    }
}

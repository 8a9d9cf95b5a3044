package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.SignalCredentialStateRequest;

public final class SignalCredentialStateRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int w = ParcelUtils2.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < w) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        ParcelUtils2.skipUnknownField(readInt, parcel);
                    } else {
                        bundle = ParcelUtils2.createBundle(readInt, parcel);
                    }
                } else {
                    str2 = ParcelUtils2.createString(readInt, parcel);
                }
            } else {
                str = ParcelUtils2.createString(readInt, parcel);
            }
        }
        ParcelUtils2.ensureAtEnd(w, parcel);
        return new SignalCredentialStateRequest(str, str2, bundle);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignalCredentialStateRequest[i];
    }
}

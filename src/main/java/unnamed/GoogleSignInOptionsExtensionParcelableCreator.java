package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;

public final class GoogleSignInOptionsExtensionParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = ParcelUtils2.readHeader(parcel);
        int type = 0;
        int version = 0;
        Bundle bundle = null;
        while (parcel.dataPosition() < n) {
            int t = parcel.readInt();
            switch ((char) t) {
                case '\u0001':
                    version = ParcelUtils2.readInt(t, parcel);
                    break;
                case '\u0002':
                    type = ParcelUtils2.readInt(t, parcel);
                    break;
                case '\u0003':
                    bundle = ParcelUtils2.readBundle(t, parcel);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(t, parcel);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(n, parcel);
        return new GoogleSignInOptionsExtensionParcelable(version, type, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GoogleSignInOptionsExtensionParcelable[size];
    }
}

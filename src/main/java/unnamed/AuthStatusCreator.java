package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzbw;

public final class AuthStatusCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zzbw[i]; 
    }
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end=ParcelUtils2.readHeader(parcel);
        int i=0;
        String n=null;
        while (parcel.dataPosition()<end) {
            int read=parcel.readInt();
            char c=(char) read;
            if (c==1) { 
                i=ParcelUtils2.readInt(read, parcel);
                continue; 
            }
            switch (c) {
                case '\u0002':
                    n=ParcelUtils2.readString(read, parcel);
                    break;
                default:
                    ParcelUtils2.skipField(read, parcel);
                    break; 
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new zzbw(i, n); 
    }
}

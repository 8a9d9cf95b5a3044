package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzh;
import com.google.android.gms.internal.location.zzj;

public final class LocationBinderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        zzh innerData = null;

        int readObjectHeader = ParcelUtils2.readObjectHeader(parcel);
        int i = 1;
        while (parcel.dataPosition() < readObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    i = ParcelUtils2.readIntValue(readInt, parcel);
                    break;
                case '\u0002':
                    innerData = ParcelUtils2.readParcelable(parcel, readInt, zzh.CREATOR);
                    break;
                case '\u0003':
                    iBinder2 = ParcelUtils2.readStrongBinder(readInt, parcel);
                    break;
                case '\u0004':
                    iBinder = ParcelUtils2.readStrongBinder(readInt, parcel);
                    break;
                default:
                    ParcelUtils2.skipField(readInt, parcel);
                    break;
            }
        }
        ParcelUtils2.finishObjectHeader(readObjectHeader, parcel);
        return new zzj(i, innerData, iBinder2, iBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzj[i];
    }
}

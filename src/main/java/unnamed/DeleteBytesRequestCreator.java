package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.blockstore.DeleteBytesRequest;

import java.util.ArrayList;

public final class DeleteBytesRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = u96.w(parcel);
        boolean flag = false;

        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                case '\u0001':
                    list = u96.i(header, parcel);
                    break;
                case '\u0002':
                    flag = u96.m(header, parcel);
                    break;
                default:
                    u96.v(header, parcel);
            }
        }

        u96.l(end, parcel);
        return new DeleteBytesRequest(list, flag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new DeleteBytesRequest[i];
    }
}

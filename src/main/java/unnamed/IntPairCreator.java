/*
 * Rebuilds a zzlw from a Parcel by reading headers until the data position reaches the end value
 * from u96.w, reading fields 1 and 2 as ints through u96.q and passing any other header to u96.v;
 * u96.l is then called with that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzlw;

public final class IntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = u96.w(parcel);
        // Fields absent from the parcel stay 0.
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header carry the field id.
            switch ((char) header) {
                case 1: {
                    first = u96.q(header, parcel);
                    break;
                }
                case 2: {
                    second = u96.q(header, parcel);
                    break;
                }
                default: {
                    u96.v(header, parcel);
                }
            }
        }

        u96.l(end, parcel);
        return new zzlw(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzlw[size];
    }
}

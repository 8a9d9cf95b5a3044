/*
 * Rebuilds an AccountChangeEvent from a Parcel written as a sequence of tagged fields. It reads
 * the object header to learn where the object ends, then loops reading each field header and
 * dispatching on its field id, and finally checks that the position landed exactly at that end.
 * Fields absent from the parcel keep their zero or null defaults, and unknown ids are skipped
 * rather than rejected.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;

public final class AccountChangeEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        long eventTime = 0L;
        String changeData = null;
        int version = 0;
        int eventIndex = 0;
        int changeType = 0;
        String accountName = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps only its low 16 bits as the field id, so header
            // 0x00080003 selects field 3.
            switch ((char) header) {
                case 1:
                    version = ParcelUtils2.readInt(header, parcel);
                    break;
                case 2:
                    eventTime = ParcelUtils2.readLong(header, parcel);
                    break;
                case 3:
                    accountName = ParcelUtils2.readString(header, parcel);
                    break;
                case 4:
                    changeType = ParcelUtils2.readInt(header, parcel);
                    break;
                case 5:
                    eventIndex = ParcelUtils2.readInt(header, parcel);
                    break;
                case 6:
                    changeData = ParcelUtils2.readString(header, parcel);
                    break;
                default:
                    ParcelUtils2.skipField(header, parcel);
                    break;
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        // Arguments follow the constructor's order, not field id order: the account name (field 3)
        // comes third, after the event time (field 2).
        return new AccountChangeEvent(version, eventTime, accountName, changeType, eventIndex, changeData);
    }

    @Override
    public final Object[] newArray(int n) {
        return new AccountChangeEvent[n];
    }
}

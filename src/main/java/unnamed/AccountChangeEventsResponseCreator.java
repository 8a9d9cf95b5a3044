package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;

import java.util.ArrayList;

public final class AccountChangeEventsResponseCreator implements Parcelable.Creator {
    public AccountChangeEventsResponseCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.validateObjectHeader(parcel);
        int i = 0;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == '\u0001') {
                i = ParcelUtils2.readInt(header, parcel);
            } else if (fieldId != '\u0002') {
                ParcelUtils2.skipUnknownField(header, parcel);
            } else {
                arrayList = ParcelUtils2.createTypedList(parcel, header, AccountChangeEvent.CREATOR);
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        return new AccountChangeEventsResponse(i, arrayList);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AccountChangeEventsResponse[i];
    }
}

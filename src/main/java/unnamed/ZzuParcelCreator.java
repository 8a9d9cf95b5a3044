/*
 * Rebuilds a zzu from a parcel. Field ids 1 to 5 are read as an int, a nested zzw and three
 * strings, and other ids are skipped. A set records which ids appeared. For example, it holds 1
 * and 3 when only those fields were present, and it is passed to zzu along with the values. An
 * absent int field stays 0 and absent objects stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;

import java.util.HashSet;

public final class ZzuParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readHeader(parcel);
        // A field id that repeats is recorded once, and its later value overwrites the earlier
        // one.
        HashSet hashSet = new HashSet();
        int i = 0;
        zzw secondField = null;
        String thirdField = null;
        String fourthField = null;
        String fifthField = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            char c = (char) fieldHeader;
            if (c == 1) {
                i = ParcelUtils2.readIntField(fieldHeader, parcel);
                hashSet.add(1);
            } else if (c == 2) {
                // The nested zzw is built with its own CREATOR.
                secondField = ParcelUtils2.createParcelable(parcel, fieldHeader, zzw.CREATOR);
                hashSet.add(2);
            } else if (c == 3) {
                thirdField = ParcelUtils2.createString(fieldHeader, parcel);
                hashSet.add(3);
            } else if (c == 4) {
                fourthField = ParcelUtils2.createString(fieldHeader, parcel);
                hashSet.add(4);
            } else if (c != 5) {
                ParcelUtils2.skipUnknownField(fieldHeader, parcel);
            } else {
                fifthField = ParcelUtils2.createString(fieldHeader, parcel);
                hashSet.add(5);
            }
        }
        // The loop stops at or past end. Ending past it means a field overran its bounds: for
        // example, position 120 with end 100 throws OverreadException, with end added to the
        // message.
        if (parcel.dataPosition() == end) {
            return new zzu(hashSet, i, secondField, thirdField, fourthField, fifthField);
        }
        throw new ParcelUtils2.OverreadException(KmsAeadKeyParser.appendNumber(end, "Overread allowed size end="), parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzu[i];
    }
}

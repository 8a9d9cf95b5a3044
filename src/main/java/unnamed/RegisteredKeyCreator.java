/*
 * Rebuilds RegisteredKey objects from a Parcel. It reads tagged fields until the end position
 * recorded in the object header, then checks that the parcel stopped exactly there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

public final class RegisteredKeyCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String stringField3 = null;
        // end is the data position where this object's fields stop, and the loop reads fields only
        // while the position is before it.
        int end = ParcelUtils2.validateObjectHeader(parcel);
        String stringField4 = null;
        KeyHandle keyHandle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, while the full
            // header is passed on to each reader.
            switch ((char) header) {
                case 2: {
                    keyHandle = ParcelUtils2.createParcelable(parcel, header, KeyHandle.CREATOR);
                    break;
                }
                case 3: {
                    stringField3 = ParcelUtils2.createString(header, parcel);
                    break;
                }
                case 4: {
                    stringField4 = ParcelUtils2.createString(header, parcel);
                    break;
                }
                default: {
                    // Unrecognised field ids are skipped rather than failing, so they leave no
                    // trace in the result.
                    ParcelUtils2.skipUnknownField(header, parcel);
                    break;
                }
            }
        }
        ParcelUtils2.ensureAtEnd(end, parcel);
        // Any field absent from the parcel is still null when it reaches the constructor.
        return new RegisteredKey(keyHandle, stringField3, stringField4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RegisteredKey[size];
    }
}

/*
 * Parcelable creator that reads four int fields and one float field from a Parcel and builds a zbd
 * from them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextInfoCreator2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int iW = ParcelUtils2.validateHeader(parcel);
        // Any field missing from the parcel keeps its default of 0.
        float fO = 0.0f;
        int iQ = 0;
        int iQ2 = 0;
        int iQ3 = 0;
        int iQ4 = 0;
        while (parcel.dataPosition() < iW) {
            int i = parcel.readInt();
            // The low 16 bits of each header int hold the field id. Ids 2 to 5 fill the ints in
            // constructor order, 6 fills the float, and any other id is skipped. If an id appears
            // twice, the later value wins.
            switch ((char) i) {
                case 2:
                    iQ = ParcelUtils2.readInt(i, parcel);
                    break;
                case 3:
                    iQ2 = ParcelUtils2.readInt(i, parcel);
                    break;
                case 4:
                    iQ3 = ParcelUtils2.readInt(i, parcel);
                    break;
                case 5:
                    iQ4 = ParcelUtils2.readInt(i, parcel);
                    break;
                case 6:
                    fO = ParcelUtils2.readFloat(i, parcel);
                    break;
                default:
                    ParcelUtils2.skipField(i, parcel);
                    break;
            }
        }
        // Checks that reading ended exactly at the position validateHeader returned.
        ParcelUtils2.ensureAtEnd(iW, parcel);
        return new com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd(iQ, iQ2, iQ3, iQ4, fO);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator.
        return new com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd[i];
    }
}

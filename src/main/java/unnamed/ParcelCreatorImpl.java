/*
 * Parcelable creator that rebuilds a zbf from a field-tagged parcel: headers are read until the
 * object end, each field id from 2 to 12 fills one local, other ids are skipped, the end is
 * checked, and the eleven values go to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbj;

public final class ParcelCreatorImpl implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils2.readObjectEnd(parcel);
        // Absent fields keep these defaults: 0 or 0.0f for numbers, false for the flag, and null
        // for the array, the parts and the strings.
        float score = 0.0f;
        int secondInt = 0;
        int thirdInt = 0;
        zbj[] elements = null;
        // Ids 3, 4 and 5 all read the same zbd type into three separate slots, so their order in
        // the parcel doesn't matter but their ids do.
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd firstPart = null;
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd secondPart = null;
        com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd thirdPart = null;
        String s = null;
        String s1 = null;
        boolean b = false;
        int firstInt = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id; e.g. header 0x00040009
            // selects id 9 and fills firstInt.
            switch(((char)header)) {
                case 2: {
                    elements = ParcelUtils2.readTypedArray(parcel, header, zbj.CREATOR);
                    break;
                }
                case 3: {
                    firstPart = ParcelUtils2.readParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd.CREATOR);
                    break;
                }
                case 4: {
                    secondPart = ParcelUtils2.readParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd.CREATOR);
                    break;
                }
                case 5: {
                    thirdPart = ParcelUtils2.readParcelable(parcel, header, com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbd.CREATOR);
                    break;
                }
                case 6: {
                    s = ParcelUtils2.readString(header, parcel);
                    break;
                }
                case 7: {
                    score = ParcelUtils2.readFloat(header, parcel);
                    break;
                }
                case 8: {
                    s1 = ParcelUtils2.readString(header, parcel);
                    break;
                }
                case 9: {
                    firstInt = ParcelUtils2.readInt(header, parcel);
                    break;
                }
                case 10: {
                    b = ParcelUtils2.readBoolean(header, parcel);
                    break;
                }
                case 11: {
                    secondInt = ParcelUtils2.readInt(header, parcel);
                    break;
                }
                case 12: {
                    thirdInt = ParcelUtils2.readInt(header, parcel);
                    break;
                }
                default: {
                    // Unknown ids are handed to skip so the loop stays aligned for any later known
                    // field.
                    ParcelUtils2.skip(header, parcel);
                }
            }
        }
        // ensureEnd is given the end offset and runs after the loop, before any object is built.
        ParcelUtils2.ensureEnd(end, parcel);
        // Arguments follow field id order 2 through 12, which keeps the mapping easy to check when
        // a field is added.
        return new zbf(elements, firstPart, secondPart, thirdPart, s, score, s1, firstInt, b, secondInt, thirdInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zbf[size];
    }
}

/*
 * Rebuilds a zzvb from a parcel written as a sequence of headed fields, reading until the object's
 * end offset. Field ids 1 and 4 are strings, 2 is a Rect and 3 a Point list. Ids 5 and 6 are
 * floats and 7 is a list of zzvj; unknown ids are skipped. ensureAtEnd checks the final position
 * before construction, and absent fields stay at their defaults.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

import java.util.ArrayList;

public final class TextParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        Rect rect = null;
        String str = null;
        String str2 = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        // Fields that never appear stay null or 0.0f.
        float f = 0.0f;
        float f2 = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id. The full header
            // still goes to each reader.
            switch ((char) header) {
                case 2:
                    rect = ParcelReader.readParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    arrayList = ParcelReader.readTypedList(parcel, header, Point.CREATOR);
                    break;
                case 4:
                    str2 = ParcelReader.readString(header, parcel);
                    break;
                case 5:
                    f = ParcelReader.readFloat(header, parcel);
                    break;
                case 6:
                    f2 = ParcelReader.readFloat(header, parcel);
                    break;
                case 7:
                    arrayList2 = ParcelReader.readTypedList(parcel, header, zzvj.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
                case 1:
                    str = ParcelReader.readString(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(end, parcel);
        // Constructor order differs from field order: both floats come first, then the Rect, the
        // two strings and the two lists.
        return new zzvb(f, f2, rect, str, str2, arrayList, arrayList2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null.
        return new zzvb[i];
    }
}

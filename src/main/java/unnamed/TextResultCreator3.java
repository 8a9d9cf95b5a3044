/*
 * Rebuilds a zboe from a parcel written as tagged fields. A header gives the end position, and the
 * loop reads field headers until it is reached: id 1 is a string, 2 a Rect, 3 a list of Points, 4
 * a second string and 5 a typed list of zboi. Unknown ids are skipped, fields that never appear
 * stay null, and the five values go to the zboe constructor in id order.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboi;

import java.util.ArrayList;

public final class TextResultCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList arrayListCreateTypedArrayList = null;
        String strCreateString2 = null;
        String strCreateString = null;
        ArrayList arrayListCreateTypedArrayList3 = null;
        Rect rect = null;
        // End position of this object's data; the loop below must not read past it.
        int headerB = ParcelReader.readHeaderB(parcel);
        while (parcel.dataPosition() < headerB) {
            int i = parcel.readInt();
            // The field id is the low 16 bits of the header int, so a header of 0x00100001 gives
            // id 1, while the full int goes to the readers.
            switch ((char) i) {
                case 1:
                    strCreateString = ParcelReader.createString(i, parcel);
                    break;
                case 2:
                    rect = ParcelReader.createParcelable(parcel, i, Rect.CREATOR);
                    break;
                case 3:
                    arrayListCreateTypedArrayList = ParcelReader.createTypedList(parcel, i, Point.CREATOR);
                    break;
                case 4:
                    strCreateString2 = ParcelReader.createString(i, parcel);
                    break;
                case 5:
                    arrayListCreateTypedArrayList3 = ParcelReader.createTypedList(parcel, i, zboi.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped instead of rejected, so the loop can still reach the
                    // end position.
                    ParcelReader.readUnknown(i, parcel);
                    break;
            }
        }
        // Checked against the end position read from the header once the loop has finished.
        ParcelReader.ensureAtEnd(headerB, parcel);
        return new zboe(strCreateString, rect, arrayListCreateTypedArrayList, strCreateString2, arrayListCreateTypedArrayList3);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null.
        return new zboe[i];
    }
}

/*
 * Parcelable creator that rebuilds a zzvj from a header-delimited parcel, reading fields by id
 * until the end position and skipping ones it does not know.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

import java.util.ArrayList;

public final class TextBlockCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the absolute end position of this object's data, which bounds the
        // loop and is later passed to finishHeader.
        int end = ParcelUtils2.readHeader(parcel);
        Rect boundingBox = null;
        String text = null;
        ArrayList cornerPoints = null;
        // Fields absent from the parcel keep these defaults: null for objects and 0.0 for the
        // floats.
        float firstFloat = 0.0F;
        float secondFloat = 0.0F;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id while the full header goes to
            // each reader; a header with low bits 3 fills cornerPoints, and one with 9 is skipped.
            switch ((char) header) {
                case 1:
                    text = ParcelUtils2.readString(header, parcel);
                    break;
                case 2:
                    boundingBox = ParcelUtils2.readParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    cornerPoints = ParcelUtils2.readTypedList(parcel, header, Point.CREATOR);
                    break;
                case 4:
                    firstFloat = ParcelUtils2.readFloat(header, parcel);
                    break;
                case 5:
                    secondFloat = ParcelUtils2.readFloat(header, parcel);
                    break;
                default:
                    ParcelUtils2.skipUnknownField(header, parcel);
            }
        }

        ParcelUtils2.finishHeader(end, parcel);
        return new zzvj(text, boundingBox, cornerPoints, firstFloat, secondFloat);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzvj[size];
    }
}

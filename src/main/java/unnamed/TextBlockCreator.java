/*
 * Rebuilds a zboo from a Parcel by reading tagged fields up to the end position returned for the
 * header, collecting text, bounding box, corner points, angle and confidence. Fields may arrive in
 * any order, and unknown ids are skipped. Fields that are absent stay null or 0f. newArray creates
 * typed zboo arrays.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboo;

import java.util.ArrayList;

public final class TextBlockCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        float confidence;
        float angle;
        String text = null;
        Rect boundingBox = null;
        ArrayList cornerPoints = null;
        angle = 0f;
        confidence = angle;
        int end = ParcelUtils2.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, so a header
            // whose low 16 bits equal 3 reads the corner-point list.
            switch (((char) header)) {
                case 1: {
                    text = ParcelUtils2.readString(header, parcel);
                    break;
                }
                case 2: {
                    boundingBox = ((Rect) ParcelUtils2.readParcelable(parcel, header, Rect.CREATOR));
                    break;
                }
                case 3: {
                    cornerPoints = ParcelUtils2.readTypedList(parcel, header, Point.CREATOR);
                    break;
                }
                case 4: {
                    angle = ParcelUtils2.readFloat(header, parcel);
                    break;
                }
                case 5: {
                    confidence = ParcelUtils2.readFloat(header, parcel);
                    break;
                }
                default: {
                    ParcelUtils2.skipUnknown(header, parcel);
                    break;
                }
            }
        }

        // Called once the loop exits, that is, once dataPosition has reached or passed end.
        ParcelUtils2.validateEnd(end, parcel);
        return new zboo(text, boundingBox, cornerPoints, angle, confidence);
    }

    @Override
    public Object[] newArray(int size) {
        return new zboo[size];
    }
}

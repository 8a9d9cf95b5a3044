package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbog;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboi;

import java.util.ArrayList;

/**
 * Parcelable creator for {@link zboi}.
 */
public final class TextInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int header = ParcelUtils2.readHeader(parcel);
        float scalingFactor = 0.0F;
        float rotation = 0.0F;
        Rect boundary = null;
        String text = null;
        String language = null;
        ArrayList<Point> angles = null;
        ArrayList<zbog> components = null;

        while (parcel.dataPosition() < header) {
            int fieldCode = parcel.readInt();

            // 低 16 位为字段编号
            switch ((char) fieldCode) {
                case '\u0001':
                    text = ParcelUtils2.readString(fieldCode, parcel);
                    break;
                case '\u0002':
                    boundary = ParcelUtils2.readParcelableField(parcel, fieldCode, Rect.CREATOR);
                    break;
                case '\u0003':
                    angles = ParcelUtils2.readTypedList(parcel, fieldCode, Point.CREATOR);
                    break;
                case '\u0004':
                    language = ParcelUtils2.readString(fieldCode, parcel);
                    break;
                case '\u0005':
                    components = ParcelUtils2.readTypedList(parcel, fieldCode, zbog.CREATOR);
                    break;
                case '\u0006':
                    scalingFactor = ParcelUtils2.readFloatField(fieldCode, parcel);
                    break;
                case '\u0007':
                    rotation = ParcelUtils2.readFloatField(fieldCode, parcel);
                    break;
                default:
                    ParcelUtils2.skipField(fieldCode, parcel);
            }
        }

        ParcelUtils2.finishHeader(header, parcel);
        return new zboi(scalingFactor, rotation, boundary, text, language, angles, components);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zboi[size];
    }
}

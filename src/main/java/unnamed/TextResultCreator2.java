/*
 * Reads a zbom from a Parcel as a sequence of tagged fields up to the end offset taken from its
 * header, filling seven locals and passing them to the zbom constructor. Missing fields keep null,
 * false or 0, and unknown field ids are skipped. A field that appears twice keeps the last value
 * read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbom;

public final class TextResultCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int size = ParcelUtils2.readHeaderEnd(parcel);

        String language = null;
        String script = null;
        String level = null;
        boolean isRtl = false;
        int minHeight = 0;
        String suggestedLang = null;
        boolean isVertical = false;

        while (parcel.dataPosition() < size) {
            int fieldHeader = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, and ids 1 to 7
            // select the matching local.
            switch ((char) fieldHeader) {
                case 1:
                    language = ParcelUtils2.readString(fieldHeader, parcel);
                    break;

                case 2:
                    script = ParcelUtils2.readString(fieldHeader, parcel);
                    break;

                case 3:
                    level = ParcelUtils2.readString(fieldHeader, parcel);
                    break;

                case 4:
                    isRtl = ParcelUtils2.readBoolean(fieldHeader, parcel);
                    break;

                case 5:
                    minHeight = ParcelUtils2.readInt(fieldHeader, parcel);
                    break;

                case 6:
                    suggestedLang = ParcelUtils2.readString(fieldHeader, parcel);
                    break;

                case 7:
                    isVertical = ParcelUtils2.readBoolean(fieldHeader, parcel);
                    break;
                default:
                    ParcelUtils2.skipField(fieldHeader, parcel);
                    break;
            }
        }

        // Run after the loop so the read position can be compared with the end offset read at the
        // start.
        ParcelUtils2.ensureAtEnd(size, parcel);
        return new zbom(language, script, level, isRtl, minHeight, suggestedLang, isVertical);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed array, so callers get zbom elements rather than plain Objects.
        return new zbom[size];
    }
}

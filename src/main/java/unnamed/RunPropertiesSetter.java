/*
 * BiConsumer that sets one run-property element on a CTRPrOriginalImpl at an Integer position,
 * with the selector fixed at construction choosing which property list is written. It lets callers
 * treat any of thirty setter methods as one uniform (position, value) consumer. The value is cast
 * to the type its setter takes, so the caller must pair each selector with a matching value type.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBorder;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFitText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHighlight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLanguage;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedTwipsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTextScale;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTUnderline;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalAlignRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertiesSetter implements BiConsumer {
    /**
     * Selectors 0 to 28 pick a named setter; every other value, negatives included, reaches
     * setBCsArray.
     */
    public final int type;
    public final CTRPrOriginalImpl impl;

    public RunPropertiesSetter(CTRPrOriginalImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object value) {
        int type = this.type;
        CTRPrOriginalImpl impl = this.impl;
        // Both the unboxing and the value cast happen before the setter runs. A null position, a
        // non-Integer position or a mismatched value therefore throws NullPointerException or
        // ClassCastException and leaves impl unchanged.
        int intValue = ((Integer) obj).intValue();
        // Value types by selector: CTHpsMeasure for 0, 12 and 19; CTSignedHpsMeasure for 1;
        // CTString for 2; CTTextScale for 3; CTBorder for 5; CTFitText for 6; CTLanguage for 8;
        // CTUnderline for 13; CTHighlight for 16; CTVerticalAlignRun for 23; CTSignedTwipsMeasure
        // for 27; CTOnOff for all the rest, default included. For example, selector 9 with
        // position 0 and a CTOnOff calls setBArray(0, value), while selector 0 with the same
        // CTOnOff throws ClassCastException.
        switch (type) {
            case 0:
                impl.setSzArray(intValue, (CTHpsMeasure) value);
                return;
            case 1:
                impl.setPositionArray(intValue, (CTSignedHpsMeasure) value);
                return;
            case 2:
                impl.setRStyleArray(intValue, (CTString) value);
                return;
            case 3:
                impl.setWArray(intValue, (CTTextScale) value);
                return;
            case 4:
                impl.setDstrikeArray(intValue, (CTOnOff) value);
                return;
            case 5:
                impl.setBdrArray(intValue, (CTBorder) value);
                return;
            case 6:
                impl.setFitTextArray(intValue, (CTFitText) value);
                return;
            case 7:
                impl.setSpecVanishArray(intValue, (CTOnOff) value);
                return;
            case 8:
                impl.setLangArray(intValue, (CTLanguage) value);
                return;
            case 9:
                impl.setBArray(intValue, (CTOnOff) value);
                return;
            case 10:
                impl.setNoProofArray(intValue, (CTOnOff) value);
                return;
            case 11:
                impl.setWebHiddenArray(intValue, (CTOnOff) value);
                return;
            case 12:
                impl.setKernArray(intValue, (CTHpsMeasure) value);
                return;
            case 13:
                impl.setUArray(intValue, (CTUnderline) value);
                return;
            case 14:
                impl.setSmallCapsArray(intValue, (CTOnOff) value);
                return;
            case 15:
                impl.setEmbossArray(intValue, (CTOnOff) value);
                return;
            case 16:
                impl.setHighlightArray(intValue, (CTHighlight) value);
                return;
            case 17:
                impl.setCapsArray(intValue, (CTOnOff) value);
                return;
            case 18:
                impl.setImprintArray(intValue, (CTOnOff) value);
                return;
            case 19:
                impl.setSzCsArray(intValue, (CTHpsMeasure) value);
                return;
            case 20:
                impl.setCsArray(intValue, (CTOnOff) value);
                return;
            case 21:
                impl.setShadowArray(intValue, (CTOnOff) value);
                return;
            case 22:
                impl.setVanishArray(intValue, (CTOnOff) value);
                return;
            case 23:
                impl.setVertAlignArray(intValue, (CTVerticalAlignRun) value);
                return;
            case 24:
                impl.setOMathArray(intValue, (CTOnOff) value);
                return;
            case 25:
                impl.setICsArray(intValue, (CTOnOff) value);
                return;
            case 26:
                impl.setIArray(intValue, (CTOnOff) value);
                return;
            case 27:
                impl.setSpacingArray(intValue, (CTSignedTwipsMeasure) value);
                return;
            case 28:
                impl.setOutlineArray(intValue, (CTOnOff) value);
                return;
            default:
                // Any new case needs a number not already used; an unmatched number lands here
                // silently and writes a bCs element.
                impl.setBCsArray(intValue, (CTOnOff) value);
                return;
        }
    }
}

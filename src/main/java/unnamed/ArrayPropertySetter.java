/*
 * This adapter lets generic code that holds a BiConsumer of (index, element) write into one of the
 * many repeated child arrays of a simple-field element. The kind, fixed at construction, selects
 * which typed set-at-index method is called. The raw BiConsumer type means both arguments are
 * checked only at run time. The first argument is cast to Integer and unboxed, so a null index
 * throws NullPointerException. The second argument must match the element type of the chosen
 * array, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class ArrayPropertySetter implements BiConsumer
{
    /**
     * Values 0 to 28 each name one array, and every other value selects the OMathPara array.
     */
    public final int kind;
    /**
     * Every call writes into this element's arrays and changes it in place.
     */
    public final CTSimpleFieldImpl field;

    public ArrayPropertySetter(CTSimpleFieldImpl fieldImpl, int i) {
        this.kind = i;
        this.field = fieldImpl;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Several arrays share an element class. Kinds 5, 10 and 27 all take CTRunTrackChange, and
        // kinds 12, 14, 15 and 17 all take CTMarkupRange. So a wrong kind paired with a matching
        // type passes every cast and writes into the wrong array. For example, kind 5 with (2,
        // change) calls setDelArray(2, change), which replaces the del entry at position 2 rather
        // than a moveTo or ins entry.
        switch (this.kind) {
            case 0:
                this.field.setProofErrArray(((Integer) obj).intValue(), (CTProofErr) obj2);
                return;
            case 1:
                this.field.setFldSimpleArray(((Integer) obj).intValue(), (CTSimpleField) obj2);
                return;
            case 2:
                this.field.setSubDocArray(((Integer) obj).intValue(), (CTRel) obj2);
                return;
            case 3:
                this.field.setBdoArray(((Integer) obj).intValue(), (CTBdoContentRun) obj2);
                return;
            case 4:
                this.field.setMoveToRangeStartArray(((Integer) obj).intValue(), (CTMoveBookmark) obj2);
                return;
            case 5:
                this.field.setDelArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 6:
                this.field.setPermEndArray(((Integer) obj).intValue(), (CTPerm) obj2);
                return;
            case 7:
                this.field.setCustomXmlArray(((Integer) obj).intValue(), (CTCustomXmlRun) obj2);
                return;
            case 8:
                this.field.setCustomXmlInsRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
            case 9:
                this.field.setCustomXmlInsRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            case 10:
                this.field.setMoveToArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 11:
                this.field.setPermStartArray(((Integer) obj).intValue(), (CTPermStart) obj2);
                return;
            case 12:
                this.field.setCommentRangeStartArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 13:
                this.field.setDirArray(((Integer) obj).intValue(), (CTDirContentRun) obj2);
                return;
            case 14:
                this.field.setCommentRangeEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 15:
                this.field.setMoveFromRangeEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 16:
                this.field.setCustomXmlMoveFromRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            case 17:
                this.field.setMoveToRangeEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 18:
                this.field.setCustomXmlMoveToRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
            case 19:
                this.field.setHyperlinkArray(((Integer) obj).intValue(), (CTHyperlink) obj2);
                return;
            case 20:
                this.field.setCustomXmlDelRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            case 21:
                this.field.setSdtArray(((Integer) obj).intValue(), (CTSdtRun) obj2);
                return;
            case 22:
                this.field.setRArray(((Integer) obj).intValue(), (CTR) obj2);
                return;
            case 23:
                this.field.setSmartTagArray(((Integer) obj).intValue(), (CTSmartTagRun) obj2);
                return;
            case 24:
                this.field.setOMathArray(((Integer) obj).intValue(), (CTOMath) obj2);
                return;
            case 25:
                this.field.setCustomXmlMoveFromRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
            case 26:
                this.field.setMoveFromRangeStartArray(((Integer) obj).intValue(), (CTMoveBookmark) obj2);
                return;
            case 27:
                this.field.setInsArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 28:
                this.field.setCustomXmlDelRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
            // Any kind outside 0 to 28, including negatives, writes into the OMathPara array.
            default:
                this.field.setOMathParaArray(((Integer) obj).intValue(), (CTOMathPara) obj2);
                return;
        }
    }
}

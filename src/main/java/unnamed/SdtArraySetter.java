/*
 * Writes one element into a chosen child array of a run-level structured document tag content
 * element, with the kind fixed at construction selecting which array. accept takes an Integer
 * index and the element, casts the element to the type that array holds, and calls the matching
 * set…Array(index, element) on the target. Kinds 0 through 28 each name one array, and any other
 * kind writes the custom XML insert-range start array. Because every branch casts, the element's
 * type must match the kind.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCustomXmlRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtArraySetter implements BiConsumer {
    /**
     * Chooses the child array; it must be paired with elements of the type its branch casts to.
     */
    public final int kind;
    public final CTSdtContentRunImpl target;

    public SdtArraySetter(CTSdtContentRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object indexValue, Object element) {
        int kind = this.kind;
        CTSdtContentRunImpl target = this.target;
        // Unboxing means a null index throws NullPointerException before anything is written.
        int index = (Integer)indexValue;
        switch (kind) {
            default: {
                // Catch-all: kinds outside 0–28 land here; for example, both 29 and -1 write a
                // CTTrackChange into the custom XML insert-range start array.
                target.setCustomXmlInsRangeStartArray(index, (CTTrackChange)element);
                return;
            }
            case 28: {
                target.setDirArray(index, (CTDirContentRun)element);
                return;
            }
            case 27: {
                // Bookmark end, comment range start and end, and move range end arrays all take
                // CTMarkupRange. Kinds 27, 16, 15, 14 and 9 therefore accept the same element type
                // and differ only in the target array, so the cast cannot catch a mix-up among
                // them.
                target.setBookmarkEndArray(index, (CTMarkupRange)element);
                return;
            }
            case 26: {
                // Custom XML range ends (kinds 0, 19, 24, 26) take plain CTMarkup, while their
                // range starts (kinds 4, 13, 18 and the default) take CTTrackChange.
                target.setCustomXmlInsRangeEndArray(index, (CTMarkup)element);
                return;
            }
            case 25: {
                target.setPermEndArray(index, (CTPerm)element);
                return;
            }
            case 24: {
                target.setCustomXmlMoveToRangeEndArray(index, (CTMarkup)element);
                return;
            }
            case 23: {
                // Insertion, deletion, move-from and move-to arrays (kinds 1, 6, 22, 23) all take
                // CTRunTrackChange, so the cast alone cannot tell these four kinds apart.
                target.setMoveToArray(index, (CTRunTrackChange)element);
                return;
            }
            case 22: {
                target.setMoveFromArray(index, (CTRunTrackChange)element);
                return;
            }
            case 21: {
                target.setCustomXmlArray(index, (CTCustomXmlRun)element);
                return;
            }
            case 20: {
                target.setSubDocArray(index, (CTRel)element);
                return;
            }
            case 19: {
                target.setCustomXmlDelRangeEndArray(index, (CTMarkup)element);
                return;
            }
            case 18: {
                target.setCustomXmlMoveToRangeStartArray(index, (CTTrackChange)element);
                return;
            }
            case 17: {
                target.setSmartTagArray(index, (CTSmartTagRun)element);
                return;
            }
            case 16: {
                target.setCommentRangeEndArray(index, (CTMarkupRange)element);
                return;
            }
            case 15: {
                target.setMoveFromRangeEndArray(index, (CTMarkupRange)element);
                return;
            }
            case 14: {
                target.setMoveToRangeEndArray(index, (CTMarkupRange)element);
                return;
            }
            case 13: {
                target.setCustomXmlMoveFromRangeStartArray(index, (CTTrackChange)element);
                return;
            }
            case 12: {
                target.setHyperlinkArray(index, (CTHyperlink)element);
                return;
            }
            case 11: {
                target.setRArray(index, (CTR)element);
                return;
            }
            case 10: {
                target.setProofErrArray(index, (CTProofErr)element);
                return;
            }
            case 9: {
                target.setCommentRangeStartArray(index, (CTMarkupRange)element);
                return;
            }
            case 8: {
                target.setOMathArray(index, (CTOMath)element);
                return;
            }
            case 7: {
                // Move-from range start takes CTMoveBookmark, not CTMarkupRange, unlike the move
                // range end arrays of kinds 14 and 15.
                target.setMoveFromRangeStartArray(index, (CTMoveBookmark)element);
                return;
            }
            case 6: {
                target.setDelArray(index, (CTRunTrackChange)element);
                return;
            }
            case 5: {
                target.setBookmarkStartArray(index, (CTBookmark)element);
                return;
            }
            case 4: {
                target.setCustomXmlDelRangeStartArray(index, (CTTrackChange)element);
                return;
            }
            case 3: {
                target.setSdtArray(index, (CTSdtRun)element);
                return;
            }
            case 2: {
                target.setOMathParaArray(index, (CTOMathPara)element);
                return;
            }
            case 1: {
                target.setInsArray(index, (CTRunTrackChange)element);
                return;
            }
            case 0: {
                // Last case in the switch, so it needs no return to keep from falling through.
                target.setCustomXmlMoveFromRangeEndArray(index, (CTMarkup)element);
            }
        }
    }
}

/*
 * Sets the entry at a given index in one of the repeated child lists of a math run element,
 * exposed as a BiConsumer of index and value. Mode picks the list: 0 through 28 each name one, and
 * 29 or any other value sets the no-break hyphen list. Each case casts the value to the type its
 * setter takes, so a value of the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTText;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDrawing;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFldChar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPTab;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPicture;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRuby;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSym;

/**
 * Both fields are final, so an instance always writes the same list of the same run.
 */
public final class RunRowSetter implements BiConsumer {
    public final int mode;
    public final CTRImpl target;

    public RunRowSetter(final CTRImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        final int mode = this.mode;
        final CTRImpl target = this.target;
        // The index arrives boxed and is unboxed here; a null index throws NullPointerException
        // before any setter runs.
        final int intValue = (int) o;
        switch (mode) {
            case 0: {
                // Many lists hold CTEmpty markers, so for modes 0, 1, 3, 4, 5, 8, 10, 15, 16, 17,
                // 21, 22, 23, 25 and 29 a CTEmpty passes the cast whichever is chosen; the mode
                // alone decides which list changes.
                target.setFootnoteRefArray(intValue, (CTEmpty) o2);
                break;
            }
            case 1: {
                target.setDayShortArray(intValue, (CTEmpty) o2);
                break;
            }
            case 2: {
                // Mode 2 is the only one taking CTFtnEdnRef; modes 0 and 3 take CTEmpty markers
                // for footnote and endnote refs instead.
                target.setEndnoteReferenceArray(intValue, (CTFtnEdnRef) o2);
                break;
            }
            case 3: {
                target.setEndnoteRefArray(intValue, (CTEmpty) o2);
                break;
            }
            case 4: {
                target.setDayLongArray(intValue, (CTEmpty) o2);
                break;
            }
            case 5: {
                target.setContinuationSeparatorArray(intValue, (CTEmpty) o2);
                break;
            }
            case 6: {
                target.setBrArray(intValue, (CTBr) o2);
                break;
            }
            case 7: {
                target.setCommentReferenceArray(intValue, (CTMarkup) o2);
                break;
            }
            case 8: {
                target.setMonthLongArray(intValue, (CTEmpty) o2);
                break;
            }
            case 9: {
                target.setSymArray(intValue, (CTSym) o2);
                break;
            }
            case 10: {
                target.setTabArray(intValue, (CTEmpty) o2);
                break;
            }
            case 11: {
                target.setPtabArray(intValue, (CTPTab) o2);
                break;
            }
            case 12: {
                target.setContentPartArray(intValue, (CTRel) o2);
                break;
            }
            case 13: {
                target.setDrawingArray(intValue, (CTDrawing) o2);
                break;
            }
            case 14: {
                // Mode 14 alone uses the math-namespace CTText imported at the top; modes 18, 19,
                // 24 and 27 use the wordprocessing CTText, written out in full because both types
                // share the simple name.
                target.setT2Array(intValue, (CTText) o2);
                break;
            }
            case 15: {
                target.setAnnotationRefArray(intValue, (CTEmpty) o2);
                break;
            }
            case 16: {
                target.setSeparatorArray(intValue, (CTEmpty) o2);
                break;
            }
            case 17: {
                target.setYearShortArray(intValue, (CTEmpty) o2);
                break;
            }
            case 18: {
                // A math CTText passed to this mode, or a wordprocessing one passed to mode 14,
                // fails the cast even though the simple class names match.
                target.setInstrTextArray(intValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) o2);
                break;
            }
            case 19: {
                target.setDelTextArray(intValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) o2);
                break;
            }
            case 20: {
                target.setPictArray(intValue, (CTPicture) o2);
                break;
            }
            case 21: {
                target.setSoftHyphenArray(intValue, (CTEmpty) o2);
                break;
            }
            case 22: {
                target.setYearLongArray(intValue, (CTEmpty) o2);
                break;
            }
            case 23: {
                target.setCrArray(intValue, (CTEmpty) o2);
                break;
            }
            case 24: {
                target.setTArray(intValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) o2);
                break;
            }
            case 25: {
                target.setMonthShortArray(intValue, (CTEmpty) o2);
                break;
            }
            case 26: {
                target.setFldCharArray(intValue, (CTFldChar) o2);
                break;
            }
            case 27: {
                target.setDelInstrTextArray(intValue, (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText) o2);
                break;
            }
            case 28: {
                target.setRubyArray(intValue, (CTRuby) o2);
                break;
            }
            default: {
                target.setNoBreakHyphenArray(intValue, (CTEmpty) o2);
                break;
            }
        }
    }
}

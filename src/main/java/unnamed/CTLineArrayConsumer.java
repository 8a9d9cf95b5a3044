/*
 * Adapts one of fourteen indexed array setters of a VML line element to a BiConsumer, so generic
 * code can write child elements by position. The kind fixed at construction selects the setter
 * that every call uses. The first argument is the index and the second is the element to store.
 * Both are cast before the setter is reached.
 */
package unnamed;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTImageData;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.BiConsumer;

public final class CTLineArrayConsumer implements BiConsumer {
    /**
     * Values 0 to 12 map to explicit cases below. Any other value reaches setAnchorlockArray.
     */
    public final int kind;
    public final CTLineImpl target;

    public CTLineArrayConsumer(CTLineImpl cTLineImpl, int i) {
        this.kind = i;
        this.target = cTLineImpl;
    }

    @Override
    public final void accept(Object index, Object element) {
        int kind = this.kind;
        CTLineImpl target = this.target;
        // A null index throws NullPointerException here, before any setter runs, and a non-Integer
        // index throws ClassCastException.
        int intValue = (Integer) index;
        // Each case casts the element to the type its setter expects. An element of the wrong type
        // for the chosen kind fails with ClassCastException before the line element is touched.
        // The index is passed on unchanged, with no bounds check in this class.
        switch (kind) {
            case 0:
                target.setSignaturelineArray(intValue, (CTSignatureLine) element);
                return;
            case 1:
                target.setWrapArray(intValue, (CTWrap) element);
                return;
            case 2:
                target.setHandlesArray(intValue, (CTHandles) element);
                return;
            case 3:
                target.setShadowArray(intValue, (CTShadow) element);
                return;
            case 4:
                target.setFormulasArray(intValue, (CTFormulas) element);
                return;
            case 5:
                target.setStrokeArray(intValue, (CTStroke) element);
                return;
            case 6:
                target.setImagedataArray(intValue, (CTImageData) element);
                return;
            case 7:
                target.setClientDataArray(intValue, (CTClientData) element);
                return;
            case 8:
                target.setFillArray(intValue, (CTFill) element);
                return;
            case 9:
                target.setTextpathArray(intValue, (CTTextPath) element);
                return;
            case 10:
                target.setPathArray(intValue, (CTPath) element);
                return;
            case 11:
                target.setTextboxArray(intValue, (CTTextbox) element);
                return;
            case 12:
                target.setLockArray(intValue, (CTLock) element);
                return;
            // Kinds outside 0 to 12 all land here; for example, kind 13 and kind -1 both set an
            // anchorlock entry.
            default:
                target.setAnchorlockArray(intValue, (CTAnchorLock) element);
                return;
        }
    }
}

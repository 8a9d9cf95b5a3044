/*
 * Replaces a child element of a VML CTShapetypeImpl at a given position through the BiConsumer
 * interface. The first argument is the position as a boxed Integer and the second is the new
 * element. The case index fixed at construction picks which of 14 child lists is written. Each
 * call unboxes the position, casts the element to that list's type and calls the matching
 * set...Array method.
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
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.BiConsumer;

public final class ShapetypeArraySetter implements BiConsumer {
    public final int caseIndex;
    public final CTShapetypeImpl target;

    public ShapetypeArraySetter(CTShapetypeImpl cTShapetypeImpl, int i) {
        this.caseIndex = i;
        this.target = cTShapetypeImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Element types come from several schema packages: Word wrap and anchor lock (cases 0 and
        // 9), Office lock and signature line (cases 2 and 12), Excel client data (case 8), and VML
        // for all the rest. A wrong element type throws ClassCastException and a null position
        // throws NullPointerException, both before the target is changed.
        switch (this.caseIndex) {
            case 0:
                this.target.setWrapArray(((Integer) obj).intValue(), (CTWrap) obj2);
                return;
            case 1:
                this.target.setTextpathArray(((Integer) obj).intValue(), (CTTextPath) obj2);
                return;
            case 2:
                this.target.setLockArray(((Integer) obj).intValue(), (CTLock) obj2);
                return;
            case 3:
                this.target.setHandlesArray(((Integer) obj).intValue(), (CTHandles) obj2);
                return;
            case 4:
                this.target.setFillArray(((Integer) obj).intValue(), (CTFill) obj2);
                return;
            case 5:
                this.target.setStrokeArray(((Integer) obj).intValue(), (CTStroke) obj2);
                return;
            case 6:
                this.target.setFormulasArray(((Integer) obj).intValue(), (CTFormulas) obj2);
                return;
            case 7:
                this.target.setTextboxArray(((Integer) obj).intValue(), (CTTextbox) obj2);
                return;
            case 8:
                this.target.setClientDataArray(((Integer) obj).intValue(), (CTClientData) obj2);
                return;
            case 9:
                this.target.setAnchorlockArray(((Integer) obj).intValue(), (CTAnchorLock) obj2);
                return;
            case 10:
                this.target.setShadowArray(((Integer) obj).intValue(), (CTShadow) obj2);
                return;
            case 11:
                this.target.setImagedataArray(((Integer) obj).intValue(), (CTImageData) obj2);
                return;
            case 12:
                this.target.setSignaturelineArray(((Integer) obj).intValue(), (CTSignatureLine) obj2);
                return;
            // Any index other than 0 to 12 writes to the path list, so index 13 and index -1 both
            // call setPathArray.
            default:
                this.target.setPathArray(((Integer) obj).intValue(), (CTPath) obj2);
                return;
        }
    }
}

/*
 * A BiConsumer that replaces one child element of a VML CTGroupImpl at a given index. Its first
 * argument is an Integer index and its second is the new element. A selector fixed at construction
 * picks which of 21 element kinds is set: 20 numbered cases plus the default. The caller must pass
 * an element whose type matches the selector, because each branch casts to a single type.
 */
package unnamed;

import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTGroup;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTImageData;
import com.microsoft.schemas.vml.CTLine;
import com.microsoft.schemas.vml.CTOval;
import com.microsoft.schemas.vml.CTPath;
import com.microsoft.schemas.vml.CTRect;
import com.microsoft.schemas.vml.CTRoundRect;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.CTShape;
import com.microsoft.schemas.vml.CTShapetype;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.BiConsumer;

public final class GroupShapeSetter3 implements BiConsumer {
    public final CTGroupImpl group;
    public final int selector;

    public GroupShapeSetter3(CTGroupImpl cTGroupImpl, int i) {
        this.selector = i;
        this.group = cTGroupImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Mapping: 0 signature line, 1 rect, 2 handles, 3 round rect, 4 text path, 5 textbox, 6
        // line, 7 shadow, 8 path, 9 lock, 10 nested group, 11 wrap, 12 formulas, 13 client data,
        // 14 anchor lock, 15 stroke, 16 fill, 17 oval, 18 image data, 19 shapetype, default shape.
        switch (this.selector) {
            case 0:
                // The index is unboxed from an Integer, so a null index throws
                // NullPointerException. A wrong element type throws ClassCastException before the
                // setter runs.
                this.group.setSignaturelineArray(((Integer) obj).intValue(), (CTSignatureLine) obj2);
                return;
            case 1:
                this.group.setRectArray(((Integer) obj).intValue(), (CTRect) obj2);
                return;
            case 2:
                this.group.setHandlesArray(((Integer) obj).intValue(), (CTHandles) obj2);
                return;
            case 3:
                this.group.setRoundrectArray(((Integer) obj).intValue(), (CTRoundRect) obj2);
                return;
            case 4:
                this.group.setTextpathArray(((Integer) obj).intValue(), (CTTextPath) obj2);
                return;
            case 5:
                this.group.setTextboxArray(((Integer) obj).intValue(), (CTTextbox) obj2);
                return;
            case 6:
                this.group.setLineArray(((Integer) obj).intValue(), (CTLine) obj2);
                return;
            case 7:
                this.group.setShadowArray(((Integer) obj).intValue(), (CTShadow) obj2);
                return;
            case 8:
                this.group.setPathArray(((Integer) obj).intValue(), (CTPath) obj2);
                return;
            case 9:
                this.group.setLockArray(((Integer) obj).intValue(), (CTLock) obj2);
                return;
            case 10:
                // Selector 10 sets a nested CTGroup inside this group, not this group itself.
                this.group.setGroupArray(((Integer) obj).intValue(), (CTGroup) obj2);
                return;
            case 11:
                this.group.setWrapArray(((Integer) obj).intValue(), (CTWrap) obj2);
                return;
            case 12:
                this.group.setFormulasArray(((Integer) obj).intValue(), (CTFormulas) obj2);
                return;
            case 13:
                this.group.setClientDataArray(((Integer) obj).intValue(), (CTClientData) obj2);
                return;
            case 14:
                this.group.setAnchorlockArray(((Integer) obj).intValue(), (CTAnchorLock) obj2);
                return;
            case 15:
                this.group.setStrokeArray(((Integer) obj).intValue(), (CTStroke) obj2);
                return;
            case 16:
                this.group.setFillArray(((Integer) obj).intValue(), (CTFill) obj2);
                return;
            case 17:
                this.group.setOvalArray(((Integer) obj).intValue(), (CTOval) obj2);
                return;
            case 18:
                this.group.setImagedataArray(((Integer) obj).intValue(), (CTImageData) obj2);
                return;
            case 19:
                // Selector 19 sets a shapetype definition, which is separate from selector-default
                // shape elements. The two kinds are indexed by separate setters.
                this.group.setShapetypeArray(((Integer) obj).intValue(), (CTShapetype) obj2);
                return;
            default:
                // The default branch catches every unlisted selector, including 20 and all
                // negatives, and treats the element as a CTShape.
                this.group.setShapeArray(((Integer) obj).intValue(), (CTShape) obj2);
                return;
        }
    }
}

/*
 * Routes an index and a value to one of the array setters of a VML oval, so a single class can
 * serve as the BiConsumer for many element kinds. The type given at construction names the element
 * list. The first argument is unboxed to the index, and the second is cast to that list's element
 * class before the setter sets the entry.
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
import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.BiConsumer;

public final class OvalArraySetter implements BiConsumer {

    public final CTOvalImpl oval;
    /**
     * Element list selector: 0 signature line, 1 shadow, 2 textbox, 3 anchor lock, 4 stroke, 5
     * textpath, 6 image data, 7 wrap, 8 client data, 9 lock, 10 path, 11 handles, 12 fill, and any
     * other value formulas.
     */
    public final int type;

    public OvalArraySetter(CTOvalImpl cTOvalImpl, int i) {
        this.type = i;
        this.oval = cTOvalImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object t, Object u) {
        int i = this.type;
        CTOvalImpl cTOvalImpl = this.oval;
        // A null or non-Integer first argument fails here, before any setter runs.
        int intValue = ((Integer) t).intValue();
        switch (i) {
            case 0:
                // Each branch casts the value to its own element class, so a value of the wrong
                // kind throws ClassCastException before the setter is reached.
                cTOvalImpl.setSignaturelineArray(intValue, (CTSignatureLine) u);
                return;
            case 1:
                cTOvalImpl.setShadowArray(intValue, (CTShadow) u);
                return;
            case 2:
                cTOvalImpl.setTextboxArray(intValue, (CTTextbox) u);
                return;
            case 3:
                cTOvalImpl.setAnchorlockArray(intValue, (CTAnchorLock) u);
                return;
            case 4:
                cTOvalImpl.setStrokeArray(intValue, (CTStroke) u);
                return;
            case 5:
                cTOvalImpl.setTextpathArray(intValue, (CTTextPath) u);
                return;
            case 6:
                cTOvalImpl.setImagedataArray(intValue, (CTImageData) u);
                return;
            case 7:
                cTOvalImpl.setWrapArray(intValue, (CTWrap) u);
                return;
            case 8:
                cTOvalImpl.setClientDataArray(intValue, (CTClientData) u);
                return;
            case 9:
                cTOvalImpl.setLockArray(intValue, (CTLock) u);
                return;
            case 10:
                cTOvalImpl.setPathArray(intValue, (CTPath) u);
                return;
            case 11:
                cTOvalImpl.setHandlesArray(intValue, (CTHandles) u);
                return;
            case 12:
                cTOvalImpl.setFillArray(intValue, (CTFill) u);
                return;
            // 13 and every unlisted type land on the formulas list.
            default:
                cTOvalImpl.setFormulasArray(intValue, (CTFormulas) u);
                return;
        }
    }
}

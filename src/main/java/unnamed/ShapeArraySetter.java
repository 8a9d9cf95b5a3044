/*
 * Turns a VML shape into an index-and-value BiConsumer that replaces one element of one of the
 * shape's repeated child lists. The kind fixed at construction picks the list. The first argument
 * is unboxed as the position, and the second is cast to that list's element type before the setter
 * is called, so a single instance always writes to the same list.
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
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.BiConsumer;

public final class ShapeArraySetter implements BiConsumer {
    // Selects which array setter of the shape this instance calls.
    public final int kind;
    public final CTShapeImpl shape;

    public ShapeArraySetter(CTShapeImpl shape, int kind) {
        this.kind = kind;
        this.shape = shape;
    }

    @Override
    public final void accept(Object indexObject, Object value) {
        int kind = this.kind;
        CTShapeImpl shape = this.shape;
        // The index must be a non-null Integer, and that position must already exist in the chosen
        // list, since XMLBeans array setters replace an element rather than append one.
        int index = (Integer)indexObject;
        // Kind 0 falls through to image data below. The other kinds map as follows: 1 wrap, 2 text
        // path, 3 handles, 4 lock, 5 formulas, 6 textbox, 7 fill, 8 anchor lock, 9 signature line,
        // 10 stroke, 11 shadow and 12 path. Any other value sets client data.
        switch (kind) {
            default: {
                // Each case casts the value to its own element type. Pairing a kind with the wrong
                // value type, such as kind 7 given a CTStroke, throws ClassCastException and
                // changes nothing.
                shape.setClientDataArray(index, (CTClientData)value);
                return;
            }
            case 12: {
                shape.setPathArray(index, (CTPath)value);
                return;
            }
            case 11: {
                shape.setShadowArray(index, (CTShadow)value);
                return;
            }
            case 10: {
                shape.setStrokeArray(index, (CTStroke)value);
                return;
            }
            case 9: {
                shape.setSignaturelineArray(index, (CTSignatureLine)value);
                return;
            }
            case 8: {
                shape.setAnchorlockArray(index, (CTAnchorLock)value);
                return;
            }
            case 7: {
                shape.setFillArray(index, (CTFill)value);
                return;
            }
            case 6: {
                shape.setTextboxArray(index, (CTTextbox)value);
                return;
            }
            case 5: {
                shape.setFormulasArray(index, (CTFormulas)value);
                return;
            }
            case 4: {
                shape.setLockArray(index, (CTLock)value);
                return;
            }
            case 3: {
                shape.setHandlesArray(index, (CTHandles)value);
                return;
            }
            case 2: {
                shape.setTextpathArray(index, (CTTextPath)value);
                return;
            }
            case 1: {
                shape.setWrapArray(index, (CTWrap)value);
                return;
            }
            case 0: 
        }
        shape.setImagedataArray(index, (CTImageData)value);
    }
}

/*
 * Counts the children of one VML child-element type inside a wrapped shapetype element and returns
 * the count as a boxed Integer each time get is called. The kind fixed at construction picks the
 * element type, so one instance always reports on the same list. Because the count is read on each
 * call, it follows later additions or removals.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

public final class ShapetypeSizeSupplier implements Supplier
{
    public final int kind;
    /**
     * Only read here; no case changes the element.
     */
    public final CTShapetypeImpl target;
    
    public ShapetypeSizeSupplier(final CTShapetypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object get() {
        final int kind = this.kind;
        Object o = null;
        final CTShapetypeImpl ctShapetypeImpl = this.target;
        switch (kind) {
            default: {
                // Kinds 0 to 21 each name one list. A kind of 22 or any other value, including a
                // negative one, counts left-border elements.
                o = ctShapetypeImpl.sizeOfBorderleftArray();
                break;
            }
            case 21: {
                o = ctShapetypeImpl.sizeOfPathArray();
                break;
            }
            case 20: {
                o = ctShapetypeImpl.sizeOfSignaturelineArray();
                break;
            }
            case 19: {
                o = ctShapetypeImpl.sizeOfImagedataArray();
                break;
            }
            case 18: {
                o = ctShapetypeImpl.sizeOfSkewArray();
                break;
            }
            case 17: {
                o = ctShapetypeImpl.sizeOfExtrusionArray();
                break;
            }
            case 16: {
                o = ctShapetypeImpl.sizeOfShadowArray();
                break;
            }
            case 15: {
                o = ctShapetypeImpl.sizeOfAnchorlockArray();
                break;
            }
            case 14: {
                o = ctShapetypeImpl.sizeOfClientDataArray();
                break;
            }
            case 13: {
                o = ctShapetypeImpl.sizeOfTextdataArray();
                break;
            }
            case 12: {
                // Border counts are spread over kinds 3, 7, 12 and the default, for top, right,
                // bottom and left.
                o = ctShapetypeImpl.sizeOfBorderbottomArray();
                break;
            }
            case 11: {
                o = ctShapetypeImpl.sizeOfLockArray();
                break;
            }
            case 10: {
                // Kind 10 counts textbox children. A result of 0 means none are present, not that
                // the lookup failed.
                o = ctShapetypeImpl.sizeOfTextboxArray();
                break;
            }
            case 9: {
                o = ctShapetypeImpl.sizeOfFormulasArray();
                break;
            }
            case 8: {
                o = ctShapetypeImpl.sizeOfStrokeArray();
                break;
            }
            case 7: {
                o = ctShapetypeImpl.sizeOfBorderrightArray();
                break;
            }
            case 6: {
                o = ctShapetypeImpl.sizeOfFillArray();
                break;
            }
            case 5: {
                o = ctShapetypeImpl.sizeOfHandlesArray();
                break;
            }
            case 4: {
                o = ctShapetypeImpl.sizeOfClippathArray();
                break;
            }
            case 3: {
                o = ctShapetypeImpl.sizeOfBordertopArray();
                break;
            }
            case 2: {
                o = ctShapetypeImpl.sizeOfTextpathArray();
                break;
            }
            case 1: {
                o = ctShapetypeImpl.sizeOfWrapArray();
                break;
            }
            case 0: {
                // For example, kind 0 on a shapetype with one callout child returns 1, and with no
                // callouts it returns 0 rather than null.
                o = ctShapetypeImpl.sizeOfCalloutArray();
                break;
            }
        }
        return o;
    }
}

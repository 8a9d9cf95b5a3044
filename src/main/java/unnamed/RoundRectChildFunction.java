/*
 * Adapts one VML round-rectangle element into a Function from an Integer position to a child
 * element. A kind code fixed at construction selects which child list is used. Each case either
 * fetches the existing child at that position with a get...Array method or creates a new one there
 * with an insertNew method. The result is returned as Object, so callers cast it to the type the
 * chosen list holds.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

public final class RoundRectChildFunction
implements Function {
    public final int kind;
    public final CTRoundRectImpl roundRect;

    public RoundRectChildFunction(CTRoundRectImpl cTRoundRectImpl, int n) {
        this.kind = n;
        this.roundRect = cTRoundRectImpl;
    }

    @Override
    public final Object apply(Object object) {
        // The argument is unboxed before any branch, so a null Integer throws
        // NullPointerException. The position is passed unchanged to whichever method the kind
        // selects.
        int n = (Integer)object;
        switch (this.kind) {
            // Codes above 28, and negative codes, read from the imagedata list. No code inserts
            // into that list.
            default: {
                return this.roundRect.getImagedataArray(n);
            }
            // The borderright list has only this read code; no code inserts into it.
            case 28: {
                return this.roundRect.getBorderrightArray(n);
            }
            case 27: {
                return this.roundRect.insertNewWrap(n);
            }
            case 26: {
                return this.roundRect.getWrapArray(n);
            }
            case 25: {
                return this.roundRect.insertNewTextbox(n);
            }
            case 24: {
                return this.roundRect.getTextboxArray(n);
            }
            case 23: {
                return this.roundRect.insertNewClientData(n);
            }
            case 22: {
                return this.roundRect.getClientDataArray(n);
            }
            case 21: {
                return this.roundRect.insertNewCallout(n);
            }
            case 20: {
                return this.roundRect.getCalloutArray(n);
            }
            case 19: {
                return this.roundRect.insertNewSkew(n);
            }
            case 18: {
                return this.roundRect.getSkewArray(n);
            }
            case 17: {
                return this.roundRect.insertNewBorderbottom(n);
            }
            case 16: {
                return this.roundRect.getBorderbottomArray(n);
            }
            // Code 15 inserts into the formulas list, whose read form is code 0 below.
            case 15: {
                return this.roundRect.insertNewFormulas(n);
            }
            case 14: {
                return this.roundRect.insertNewHandles(n);
            }
            case 13: {
                return this.roundRect.getHandlesArray(n);
            }
            case 12: {
                return this.roundRect.insertNewTextdata(n);
            }
            case 11: {
                return this.roundRect.getTextdataArray(n);
            }
            case 10: {
                return this.roundRect.insertNewBorderleft(n);
            }
            case 9: {
                return this.roundRect.getBorderleftArray(n);
            }
            // Codes 5 and 8 both address the path list, and codes 6 and 7 the clippath list, so
            // the read and insert codes for one list are not always adjacent.
            case 8: {
                return this.roundRect.insertNewPath(n);
            }
            case 7: {
                return this.roundRect.insertNewClippath(n);
            }
            case 6: {
                return this.roundRect.getClippathArray(n);
            }
            case 5: {
                return this.roundRect.getPathArray(n);
            }
            case 4: {
                return this.roundRect.insertNewFill(n);
            }
            case 3: {
                return this.roundRect.getFillArray(n);
            }
            case 2: {
                return this.roundRect.insertNewShadow(n);
            }
            case 1: {
                return this.roundRect.getShadowArray(n);
            }
            // Case 0 has no body, so it breaks out of the switch to the formulas read below.
            case 0: 
        }
        return this.roundRect.getFormulasArray(n);
    }
}

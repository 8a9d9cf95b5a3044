/*
 * Reports, as a boxed Integer, how many elements one repeated child list of a CTOvalImpl holds,
 * with kind naming the list. The count is read from the oval at every get call, so it follows
 * elements added or removed after construction. Kinds 0 through 21 each pick one sizeOf method,
 * and any other value counts the Wrap array. The oval itself is only read.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Supplier;

public final class OvalSizeSupplier implements Supplier {

    /**
     * Positional selector with no validation: kind 0 counts Skew entries, 21 counts Formulas
     * entries, and 22, 50 or -3 alike count Wrap entries.
     */
    public final int kind;

    /**
     * Dereferenced on every branch, so it must be non-null by the time get runs.
     */
    public final CTOvalImpl oval;

    public OvalSizeSupplier(CTOvalImpl cTOvalImpl, int i) {
        this.kind = i;
        this.oval = cTOvalImpl;
    }

    /**
     * The raw Supplier type makes the result an Object, so callers cast it to Integer.
     * Integer.valueOf shares cached instances for small counts, so compare results with equals.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        int wrapSize;
        int formulasSize;
        int fillSize;
        int handlesSize;
        int pathSize;
        int lockSize;
        int clientDataSize;
        int imagedataSize;
        int textdataSize;
        int textpathSize;
        int borderbottomSize;
        int calloutSize;
        int strokeSize;
        int anchorlockSize;
        int textboxSize;
        int shadowSize;
        int signaturelineSize;
        int borderleftSize;
        int bordertopSize;
        int clippathSize;
        int borderrightSize;
        int extrusionSize;
        int skewSize;
        // Example: an oval holding two stroke children gives 2 for kind 10, and 0 for any list it
        // does not contain.
        switch (this.kind) {
            case 0:
                skewSize = this.oval.sizeOfSkewArray();
                return Integer.valueOf(skewSize);
            case 1:
                extrusionSize = this.oval.sizeOfExtrusionArray();
                return Integer.valueOf(extrusionSize);
            case 2:
                borderrightSize = this.oval.sizeOfBorderrightArray();
                return Integer.valueOf(borderrightSize);
            case 3:
                clippathSize = this.oval.sizeOfClippathArray();
                return Integer.valueOf(clippathSize);
            case 4:
                bordertopSize = this.oval.sizeOfBordertopArray();
                return Integer.valueOf(bordertopSize);
            case 5:
                borderleftSize = this.oval.sizeOfBorderleftArray();
                return Integer.valueOf(borderleftSize);
            case 6:
                signaturelineSize = this.oval.sizeOfSignaturelineArray();
                return Integer.valueOf(signaturelineSize);
            case 7:
                shadowSize = this.oval.sizeOfShadowArray();
                return Integer.valueOf(shadowSize);
            case 8:
                textboxSize = this.oval.sizeOfTextboxArray();
                return Integer.valueOf(textboxSize);
            case 9:
                anchorlockSize = this.oval.sizeOfAnchorlockArray();
                return Integer.valueOf(anchorlockSize);
            case 10:
                strokeSize = this.oval.sizeOfStrokeArray();
                return Integer.valueOf(strokeSize);
            case 11:
                calloutSize = this.oval.sizeOfCalloutArray();
                return Integer.valueOf(calloutSize);
            case 12:
                // Borderbottom sits at 12 while the other border lists are at 2, 4 and 5, so the
                // numbering does not follow name order.
                borderbottomSize = this.oval.sizeOfBorderbottomArray();
                return Integer.valueOf(borderbottomSize);
            case 13:
                textpathSize = this.oval.sizeOfTextpathArray();
                return Integer.valueOf(textpathSize);
            case 14:
                textdataSize = this.oval.sizeOfTextdataArray();
                return Integer.valueOf(textdataSize);
            case 15:
                imagedataSize = this.oval.sizeOfImagedataArray();
                return Integer.valueOf(imagedataSize);
            case 16:
                clientDataSize = this.oval.sizeOfClientDataArray();
                return Integer.valueOf(clientDataSize);
            case 17:
                lockSize = this.oval.sizeOfLockArray();
                return Integer.valueOf(lockSize);
            case 18:
                pathSize = this.oval.sizeOfPathArray();
                return Integer.valueOf(pathSize);
            case 19:
                handlesSize = this.oval.sizeOfHandlesArray();
                return Integer.valueOf(handlesSize);
            case 20:
                fillSize = this.oval.sizeOfFillArray();
                return Integer.valueOf(fillSize);
            case 21:
                formulasSize = this.oval.sizeOfFormulasArray();
                return Integer.valueOf(formulasSize);
            // Also the catch-all branch, so a mistyped kind returns the Wrap count instead of
            // failing.
            default:
                wrapSize = this.oval.sizeOfWrapArray();
                return Integer.valueOf(wrapSize);
        }
    }
}

/*
 * Applies an Integer index to one child list of a VML oval as a Function, with the list and the
 * action fixed by mode at construction. Some modes read an existing child at that index, and
 * others insert a new child there and return it. Textdata and wrap have only insert modes, 0 and
 * 7. Imagedata, clientData, lock, path, handles, fill and formulas each have a get mode followed
 * by an insert mode. Any mode above 14, or any negative mode, inserts formulas.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class VmlOvalFunction implements Function {
    public final int mode;
    public final CTOvalImpl oval;

    public VmlOvalFunction(CTOvalImpl cTOvalImpl, int i) {
        this.mode = i;
        this.oval = cTOvalImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        CTOvalImpl cTOvalImpl = this.oval;
        // The argument is unboxed before dispatch, so null throws NullPointerException in every
        // mode.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            // Insert modes add a child to the oval, so applying this function can change the
            // document.
            case 0:
                return cTOvalImpl.insertNewTextdata(intValue);
            case 1:
                return cTOvalImpl.getImagedataArray(intValue);
            case 2:
                return cTOvalImpl.insertNewImagedata(intValue);
            case 3:
                return cTOvalImpl.getClientDataArray(intValue);
            case 4:
                return cTOvalImpl.insertNewClientData(intValue);
            case 5:
                return cTOvalImpl.getLockArray(intValue);
            case 6:
                return cTOvalImpl.insertNewLock(intValue);
            case 7:
                return cTOvalImpl.insertNewWrap(intValue);
            case 8:
                return cTOvalImpl.getPathArray(intValue);
            case 9:
                return cTOvalImpl.insertNewPath(intValue);
            case 10:
                return cTOvalImpl.getHandlesArray(intValue);
            case 11:
                return cTOvalImpl.insertNewHandles(intValue);
            case 12:
                return cTOvalImpl.getFillArray(intValue);
            case 13:
                return cTOvalImpl.insertNewFill(intValue);
            case 14:
                return cTOvalImpl.getFormulasArray(intValue);
            // Reached for mode 15 and any other value not listed above.
            default:
                return cTOvalImpl.insertNewFormulas(intValue);
        }
    }
}

/*
 * Turns one of thirty indexed operations on a spreadsheet client-data element into a one-argument
 * function, with the case index fixed at construction selecting the operation and the function's
 * argument giving the array position. Some cases read the typed XML value at that position (the
 * xget calls), some read the plain value (the get calls), and some insert a new element at that
 * position and return it. The element itself is shared by reference, so inserts made through this
 * function change the same element other code holds.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataFunction implements Function {
    /**
     * Selects the branch in apply; values 0 to 28 pick a named case and any other value, including
     * a negative one, falls through to inserting a new Camera element.
     */
    public final int caseIndex;
    public final CTClientDataImpl data;

    public ClientDataFunction(CTClientDataImpl cTClientDataImpl, int i) {
        this.caseIndex = i;
        this.data = cTClientDataImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument is cast to Integer and unboxed, then passed unchanged as the position, so a
        // non-Integer throws ClassCastException and a null throws NullPointerException. Example:
        // with case index 10 and argument 2, apply inserts a new Row element at position 2 and
        // returns it; with case index 9 and the same argument it returns the typed Row value
        // already at position 2.
        switch (this.caseIndex) {
            case 0:
                return this.data.xgetDefaultSizeArray(((Integer) obj).intValue());
            case 1:
                return this.data.insertNewDefaultSize(((Integer) obj).intValue());
            case 2:
                return this.data.getFmlaMacroArray(((Integer) obj).intValue());
            case 3:
                return this.data.getTextHAlignArray(((Integer) obj).intValue());
            case 4:
                return this.data.getJustLastXArray(((Integer) obj).intValue());
            case 5:
                return this.data.insertNewWidthMin(((Integer) obj).intValue());
            case 6:
                return this.data.xgetPageArray(((Integer) obj).intValue());
            case 7:
                return this.data.insertNewPage(((Integer) obj).intValue());
            case 8:
                return this.data.getCameraArray(((Integer) obj).intValue());
            case 9:
                return this.data.xgetRowArray(((Integer) obj).intValue());
            case 10:
                return this.data.insertNewRow(((Integer) obj).intValue());
            case 11:
                return this.data.getColumnArray(((Integer) obj).intValue());
            case 12:
                return this.data.xgetColHiddenArray(((Integer) obj).intValue());
            case 13:
                return this.data.insertNewColHidden(((Integer) obj).intValue());
            case 14:
                return this.data.xgetLCTArray(((Integer) obj).intValue());
            case 15:
                return this.data.insertNewLCT(((Integer) obj).intValue());
            case 16:
                return this.data.getVTEditArray(((Integer) obj).intValue());
            case 17:
                return this.data.getFmlaLinkArray(((Integer) obj).intValue());
            case 18:
                return this.data.xgetUIObjArray(((Integer) obj).intValue());
            case 19:
                return this.data.xgetCameraArray(((Integer) obj).intValue());
            case 20:
                return this.data.insertNewUIObj(((Integer) obj).intValue());
            case 21:
                return this.data.xgetColoredArray(((Integer) obj).intValue());
            case 22:
                return this.data.insertNewColored(((Integer) obj).intValue());
            case 23:
                return this.data.getAutoScaleArray(((Integer) obj).intValue());
            case 24:
                return this.data.getFirstButtonArray(((Integer) obj).intValue());
            case 25:
                return this.data.xgetSecretEditArray(((Integer) obj).intValue());
            case 26:
                return this.data.insertNewSecretEdit(((Integer) obj).intValue());
            case 27:
                return this.data.getHorizArray(((Integer) obj).intValue());
            case 28:
                return this.data.xgetSelArray(((Integer) obj).intValue());
            default:
                return this.data.insertNewCamera(((Integer) obj).intValue());
        }
    }
}

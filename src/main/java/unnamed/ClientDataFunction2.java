/*
 * Turns an Integer index into one element access on a CTClientDataImpl, with $tag, fixed at
 * construction, choosing which of thirty operations runs. Following the XmlBeans generated-code
 * naming, get...Array returns the plain value at the index, xget...Array returns the XML-typed
 * value, and insertNew... creates a new element at that index and returns it. Only the insertNew
 * cases change the underlying document.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataFunction2 implements Function {
    public final int $tag;
    public final CTClientDataImpl clientData;

    public ClientDataFunction2(CTClientDataImpl cTClientDataImpl, int i) {
        this.$tag = i;
        this.clientData = cTClientDataImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument must be an Integer. A null argument fails with NullPointerException on
        // unboxing and any other type fails with ClassCastException, both before the client data
        // is touched.
        switch (this.$tag) {
            case 0:
                // Tags 0, 3, 7, 10, 15, 18, 20, 22, 25 and 27, plus the default, insert a new
                // element rather than read one, so applying the function twice with the same index
                // adds two elements.
                return this.clientData.insertNewAutoFill(((Integer) obj).intValue());
            case 1:
                return this.clientData.getPageArray(((Integer) obj).intValue());
            case 2:
                return this.clientData.xgetLockTextArray(((Integer) obj).intValue());
            case 3:
                return this.clientData.insertNewLockText(((Integer) obj).intValue());
            case 4:
                return this.clientData.xgetDropStyleArray(((Integer) obj).intValue());
            case 5:
                return this.clientData.getScriptTextArray(((Integer) obj).intValue());
            case 6:
                return this.clientData.xgetCheckedArray(((Integer) obj).intValue());
            case 7:
                return this.clientData.insertNewChecked(((Integer) obj).intValue());
            case 8:
                return this.clientData.getFmlaTxbxArray(((Integer) obj).intValue());
            case 9:
                return this.clientData.getFmlaRangeArray(((Integer) obj).intValue());
            case 10:
                return this.clientData.insertNewDropStyle(((Integer) obj).intValue());
            case 11:
                return this.clientData.xgetDefaultArray(((Integer) obj).intValue());
            case 12:
                return this.clientData.getDropLinesArray(((Integer) obj).intValue());
            case 13:
                return this.clientData.getVScrollArray(((Integer) obj).intValue());
            case 14:
                return this.clientData.xgetCFArray(((Integer) obj).intValue());
            case 15:
                return this.clientData.insertNewCF(((Integer) obj).intValue());
            case 16:
                return this.clientData.getRowHiddenArray(((Integer) obj).intValue());
            case 17:
                return this.clientData.xgetMaxArray(((Integer) obj).intValue());
            case 18:
                return this.clientData.insertNewMax(((Integer) obj).intValue());
            case 19:
                return this.clientData.xgetMoveWithCellsArray(((Integer) obj).intValue());
            case 20:
                return this.clientData.insertNewMoveWithCells(((Integer) obj).intValue());
            case 21:
                return this.clientData.xgetTextHAlignArray(((Integer) obj).intValue());
            case 22:
                return this.clientData.insertNewTextHAlign(((Integer) obj).intValue());
            case 23:
                return this.clientData.getDismissArray(((Integer) obj).intValue());
            case 24:
                return this.clientData.xgetFmlaPictArray(((Integer) obj).intValue());
            case 25:
                return this.clientData.insertNewFmlaPict(((Integer) obj).intValue());
            case 26:
                return this.clientData.xgetFmlaRangeArray(((Integer) obj).intValue());
            case 27:
                return this.clientData.insertNewFmlaRange(((Integer) obj).intValue());
            case 28:
                return this.clientData.xgetValidIdsArray(((Integer) obj).intValue());
            // Every tag outside 0 to 28, negative ones included, lands here, so an unexpected tag
            // inserts a ValidIds element instead of failing.
            default:
                return this.clientData.insertNewValidIds(((Integer) obj).intValue());
        }
    }
}

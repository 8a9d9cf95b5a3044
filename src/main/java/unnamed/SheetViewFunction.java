/*
 * Maps a boxed Integer index to a selection element of one spreadsheet sheet view. Kinds 0 and 2
 * return the existing selection or pivot selection at that index. Kind 1 inserts a new selection,
 * any other kind inserts a new pivot selection, and both return the inserted element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewImpl;

public final class SheetViewFunction implements Function {
    public final int kind;
    public final CTSheetViewImpl sheetView;

    public SheetViewFunction(CTSheetViewImpl sheetView, int kind) {
        this.kind = kind;
        this.sheetView = sheetView;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A null or non-Integer argument fails here, before any lookup or insertion.
        int intValue = ((Integer) obj).intValue();
        CTSheetViewImpl cTSheetViewImpl = this.sheetView;
        switch (this.kind) {
            case 0:
                return cTSheetViewImpl.getSelectionArray(intValue);
            case 1:
                return cTSheetViewImpl.insertNewSelection(intValue);
            case 2:
                return cTSheetViewImpl.getPivotSelectionArray(intValue);
            default:
                return cTSheetViewImpl.insertNewPivotSelection(intValue);
        }
    }
}

/*
 * Maps an Integer index to a row of a spreadsheet sheetData element. Selector 0 returns the
 * existing row at that index; any other selector inserts a new row at that index and returns it.
 */
package unnamed;

public final class SheetRowFunction implements java.util.function.Function {

    public final int kind;
    public final org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl sheetData;

    public SheetRowFunction(org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl cTSheetDataImpl, int i) {
        this.kind = i;
        this.sheetData = cTSheetDataImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl cTSheetDataImpl = this.sheetData;
        // The argument must be a non-null Integer. A null argument fails on unboxing with
        // NullPointerException and another type with ClassCastException, before the sheet is read
        // or changed.
        int iIntValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTSheetDataImpl.getRowArray(iIntValue);
            default:
                return cTSheetDataImpl.insertNewRow(iIntValue);
        }
    }
}

/*
 * Maps an Integer index to a sheetData element of the captured CTExternalSheetDataSetImpl: type 0
 * reads the element at that index, and any other type inserts a new element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;

public final class SheetDataFunction implements Function {
    public final int $type;
    public final CTExternalSheetDataSetImpl externalSheetData;

    public SheetDataFunction(CTExternalSheetDataSetImpl cTExternalSheetDataSetImpl, int type) {
        this.$type = type;
        this.externalSheetData = cTExternalSheetDataSetImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$type) {
            case 0:
                // The argument is unboxed, so it must be a non-null Integer.
                return this.externalSheetData.getSheetDataArray(((Integer) obj).intValue());
            default:
                return this.externalSheetData.insertNewSheetData(((Integer) obj).intValue());
        }
    }
}

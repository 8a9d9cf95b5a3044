/*
 * Maps an Integer position to an entry of a spreadsheet's external sheet-name list, returning the
 * existing name or inserting and returning a new one, depending on the mode.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;

public final class SheetNameAccessor implements Function {
// 0 reads a sheet name, anything else inserts a new one
public final int mode;
public final CTExternalSheetNamesImpl sheetNames;
public SheetNameAccessor(CTExternalSheetNamesImpl sheetNames, int mode) {
this.mode = mode;
this.sheetNames = sheetNames;
}
@Override
public final Object apply(Object value) {
int mode = this.mode;
CTExternalSheetNamesImpl sheetNames = this.sheetNames;
// A non-Integer argument throws ClassCastException; null fails with NullPointerException on
// unboxing.
int index = (Integer)value;
switch(mode) {
case 0:
return sheetNames.getSheetNameArray(index);
default:
return sheetNames.insertNewSheetName(index);
}
}
}

/*
 * Turns an int position into an element of an Excel client-data record, and kind picks one of
 * thirty child lists and whether to read or insert. The get calls return the typed value at that
 * position, the xget calls return its XML value object, and the insertNew calls create a new
 * element at that position and return it. The file keeps no state besides the kind and the record
 * given at construction.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Function;

public final class ClientDataAccessor implements Function {

	public final int kind;
	public final CTClientDataImpl clientData;

	public ClientDataAccessor(final CTClientDataImpl cTClientDataImpl, final int kind) {
		this.kind = kind;
		clientData = cTClientDataImpl;
	}

	@Override
	public final Object apply(Object obj) {
		// The argument must be a non-null Integer, and it is used as is as the zero-based position
		// in the chosen list. Reads and inserts both use that one number.
		final int intValue = (Integer) obj;
		return switch (this.kind) {
			case 0 -> clientData.insertNewSel(intValue);
			case 1 -> clientData.xgetSelTypeArray(intValue);
			case 2 -> clientData.insertNewSelType(intValue);
			case 3 -> clientData.xgetAccelArray(intValue);
			case 4 -> clientData.insertNewAccel(intValue);
			case 5 -> clientData.xgetColumnArray(intValue);
			case 6 -> clientData.insertNewColumn(intValue);
			case 7 -> clientData.getAccel2Array(intValue);
			case 8 -> clientData.getValArray(intValue);
			case 9 -> clientData.xgetAccel2Array(intValue);
			case 10 -> clientData.insertNewAccel2(intValue);
			case 11 -> clientData.getFmlaPictArray(intValue);
			case 12 -> clientData.xgetSizeWithCellsArray(intValue);
			case 13 -> clientData.insertNewSizeWithCells(intValue);
			case 14 -> clientData.xgetScriptLanguageArray(intValue);
			case 15 -> clientData.insertNewScriptLanguage(intValue);
			case 16 -> clientData.getHelpArray(intValue);
			case 17 -> clientData.getDDEArray(intValue);
			case 18 -> clientData.getDefaultArray(intValue);
			case 19 -> clientData.xgetDismissArray(intValue);
			case 20 -> clientData.insertNewDismiss(intValue);
			case 21 -> clientData.xgetValArray(intValue);
			case 22 -> clientData.insertNewVal(intValue);
			case 23 -> clientData.xgetDropLinesArray(intValue);
			case 24 -> clientData.insertNewDropLines(intValue);
			case 25 -> clientData.getDisabledArray(intValue);
			case 26 -> clientData.xgetDxArray(intValue);
			case 27 -> clientData.insertNewDx(intValue);
			case 28 -> clientData.getDxArray(intValue);
			// Kind 29, and any value outside 0 to 28 including negatives, reads the AutoFill entry
			// here.
			default -> clientData.xgetAutoFillArray(intValue);
		};
	}
}

/*
 * Removes one child element, chosen by list and position, from a spreadsheet client-data object.
 * The mode fixed at construction picks which of 30 remove calls accept() makes, and each call
 * passes the position as an Integer. One instance therefore always removes from the same list,
 * however many times it is called.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Consumer;

public final class ClientDataRemover implements Consumer {
// selects which element list accept() removes from
public final int mode;
public final CTClientDataImpl clientData;
public ClientDataRemover(CTClientDataImpl clientData, int mode) {
this.mode = mode;
this.clientData = clientData;
}
@Override
public final void accept(Object value) {
int mode = this.mode;
CTClientDataImpl clientData = this.clientData;
// The value must be an Integer: any other type throws ClassCastException, and null throws
// NullPointerException when unboxed, before any element is touched.
int index = (Integer)value;
switch(mode) {
case 0:
clientData.removeMoveWithCells(index);
return;
case 1:
clientData.removeDefaultSize(index);
return;
case 2:
clientData.removeSizeWithCells(index);
return;
case 3:
clientData.removeChecked(index);
return;
case 4:
clientData.removeHoriz(index);
return;
case 5:
clientData.removeRowHidden(index);
return;
case 6:
clientData.removeHelp(index);
return;
case 7:
clientData.removeColHidden(index);
return;
case 8:
clientData.removeJustLastX(index);
return;
case 9:
clientData.removeVTEdit(index);
return;
case 10:
clientData.removeValidIds(index);
return;
case 11:
clientData.removeSecretEdit(index);
return;
case 12:
clientData.removeSel(index);
return;
case 13:
clientData.removeFirstButton(index);
return;
case 14:
clientData.removeTextHAlign(index);
return;
case 15:
clientData.removePage(index);
return;
case 16:
clientData.removeWidthMin(index);
return;
case 17:
clientData.removeRow(index);
return;
case 18:
clientData.removeColumn(index);
return;
case 19:
clientData.removeSelType(index);
return;
case 20:
clientData.removeCamera(index);
return;
case 21:
clientData.removeAccel2(index);
return;
case 22:
clientData.removeVal(index);
return;
case 23:
clientData.removeFmlaPict(index);
return;
case 24:
clientData.removeDismiss(index);
return;
case 25:
clientData.removeDropLines(index);
return;
case 26:
clientData.removeDx(index);
return;
case 27:
clientData.removeFmlaTxbx(index);
return;
case 28:
clientData.removeFmlaRange(index);
return;
// Every mode outside 0 to 28, including negatives, lands here, so for example mode 29 or -1
// removes a drop-style element.
default:
clientData.removeDropStyle(index);
}
}
}

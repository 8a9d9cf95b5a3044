package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier implements Supplier {
    /**
     * Selectors 0 to 28 each pick a named array. Any value outside that range, negative ones
     * included, reaches the default branch.
     */
    public final int kind;
    /**
     * Only the reference is held, so get() reports the element's state at call time, not at
     * construction.
     */
    public final CTClientDataImpl clientData;

    @Override
    public final Object get() {
        // Holds the count from whichever branch runs; its name matches only case 0.
        int sizeOfDefaultSizeArray;
        // The cases follow no sorted order of child names, so the number for an array must be
        // looked up in this table. For example, kind 3 counts checked entries and kind 26 counts
        // dx entries.
        switch (this.kind) {
            case 0:
                sizeOfDefaultSizeArray = this.clientData.sizeOfDefaultSizeArray();
                break;
            case 1:
                sizeOfDefaultSizeArray = this.clientData.sizeOfMoveWithCellsArray();
                break;
            case 2:
                sizeOfDefaultSizeArray = this.clientData.sizeOfSizeWithCellsArray();
                break;
            case 3:
                sizeOfDefaultSizeArray = this.clientData.sizeOfCheckedArray();
                break;
            case 4:
                sizeOfDefaultSizeArray = this.clientData.sizeOfHorizArray();
                break;
            case 5:
                sizeOfDefaultSizeArray = this.clientData.sizeOfRowHiddenArray();
                break;
            case 6:
                sizeOfDefaultSizeArray = this.clientData.sizeOfHelpArray();
                break;
            case 7:
                sizeOfDefaultSizeArray = this.clientData.sizeOfJustLastXArray();
                break;
            case 8:
                sizeOfDefaultSizeArray = this.clientData.sizeOfVTEditArray();
                break;
            case 9:
                sizeOfDefaultSizeArray = this.clientData.sizeOfColHiddenArray();
                break;
            case 10:
                sizeOfDefaultSizeArray = this.clientData.sizeOfValidIdsArray();
                break;
            case 11:
                sizeOfDefaultSizeArray = this.clientData.sizeOfSecretEditArray();
                break;
            case 12:
                sizeOfDefaultSizeArray = this.clientData.sizeOfFirstButtonArray();
                break;
            case 13:
                sizeOfDefaultSizeArray = this.clientData.sizeOfTextHAlignArray();
                break;
            case 14:
                sizeOfDefaultSizeArray = this.clientData.sizeOfPageArray();
                break;
            case 15:
                sizeOfDefaultSizeArray = this.clientData.sizeOfRowArray();
                break;
            case 16:
                sizeOfDefaultSizeArray = this.clientData.sizeOfWidthMinArray();
                break;
            case 17:
                sizeOfDefaultSizeArray = this.clientData.sizeOfColumnArray();
                break;
            case 18:
                sizeOfDefaultSizeArray = this.clientData.sizeOfSelTypeArray();
                break;
            case 19:
                sizeOfDefaultSizeArray = this.clientData.sizeOfAccel2Array();
                break;
            case 20:
                sizeOfDefaultSizeArray = this.clientData.sizeOfCameraArray();
                break;
            case 21:
                sizeOfDefaultSizeArray = this.clientData.sizeOfSelArray();
                break;
            case 22:
                sizeOfDefaultSizeArray = this.clientData.sizeOfValArray();
                break;
            case 23:
                sizeOfDefaultSizeArray = this.clientData.sizeOfFmlaPictArray();
                break;
            case 24:
                sizeOfDefaultSizeArray = this.clientData.sizeOfDismissArray();
                break;
            case 25:
                sizeOfDefaultSizeArray = this.clientData.sizeOfDropLinesArray();
                break;
            case 26:
                sizeOfDefaultSizeArray = this.clientData.sizeOfDxArray();
                break;
            case 27:
                sizeOfDefaultSizeArray = this.clientData.sizeOfFmlaTxbxArray();
                break;
            case 28:
                sizeOfDefaultSizeArray = this.clientData.sizeOfFmlaRangeArray();
                break;
            // Every unmatched selector, such as 29 or -1, counts the drop-style array, so a wrong
            // selector returns a real count instead of failing.
            default:
                sizeOfDefaultSizeArray = this.clientData.sizeOfDropStyleArray();
            
        }
        // The int is autoboxed to an Integer because this raw Supplier returns Object.
        return sizeOfDefaultSizeArray;
    }

    /**
     * Takes the element first and the selector second, the reverse of the field order.
     */
    public ClientDataSizeSupplier(CTClientDataImpl cTClientDataImpl, int n) {
        this.kind = n;
        this.clientData = cTClientDataImpl;
    }
}

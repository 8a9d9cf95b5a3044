/*
 * Wraps a CTClientDataImpl and a kind as a raw Supplier whose get reports how many entries of one
 * repeated child element the client data holds, as a boxed Integer. Kinds 0 to 28 each pick one
 * counter, and every other value, including negatives, reads the UIObj count. The count is read
 * from the element on every call, so it tracks later additions and removals.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataArraySizeSupplier implements Supplier {
    /**
     * Chosen once at construction; the instance always answers the same question about the same
     * client data.
     */
    public final int kind;
    public final CTClientDataImpl clientData;
    public ClientDataArraySizeSupplier(CTClientDataImpl clientData, int kind) {
        this.kind = kind;
        this.clientData = clientData;
    }

    @Override
    public final Object get() {
        // Each branch returns an int that autoboxing wraps as an Integer; for example, kind 15 on
        // client data with one anchor element yields 1, and an element type that is absent yields
        // 0.
        return switch (kind) {
            case 0 -> clientData.sizeOfTextVAlignArray();
            case 1 -> clientData.sizeOfFmlaLinkArray();
            case 2 -> clientData.sizeOfPrintObjectArray();
            case 3 -> clientData.sizeOfListItemArray();
            case 4 -> clientData.sizeOfScriptTextArray();
            case 5 -> clientData.sizeOfAutoLineArray();
            case 6 -> clientData.sizeOfNoThreeDArray();
            case 7 -> clientData.sizeOfDisabledArray();
            case 8 -> clientData.sizeOfMinArray();
            case 9 -> clientData.sizeOfAutoPictArray();
            case 10 -> clientData.sizeOfLockTextArray();
            case 11 -> clientData.sizeOfFmlaMacroArray();
            case 12 -> clientData.sizeOfMultiSelArray();
            case 13 -> clientData.sizeOfMapOCXArray();
            case 14 -> clientData.sizeOfAccelArray();
            case 15 -> clientData.sizeOfAnchorArray();
            case 16 -> clientData.sizeOfNoThreeD2Array();
            case 17 -> clientData.sizeOfAutoScaleArray();
            case 18 -> clientData.sizeOfMultiLineArray();
            case 19 -> clientData.sizeOfScriptExtendedArray();
            case 20 -> clientData.sizeOfAutoFillArray();
            case 21 -> clientData.sizeOfVisibleArray();
            case 22 -> clientData.sizeOfCFArray();
            case 23 -> clientData.sizeOfMaxArray();
            case 24 -> clientData.sizeOfColoredArray();
            case 25 -> clientData.sizeOfFmlaGroupArray();
            case 26 -> clientData.sizeOfIncArray();
            case 27 -> clientData.sizeOfLCTArray();
            case 28 -> clientData.sizeOfScriptLanguageArray();
            // Any kind outside 0 to 28 arrives here rather than raising an error, so an
            // out-of-range kind gives a plausible but unrelated count.
            default -> clientData.sizeOfUIObjArray();
        };
    }
}

/*
 * Supplies the element count of one repeated child array of a client-data object, with the array
 * chosen once by mode at construction, so a caller can read that count later through Supplier.get.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.Supplier;

public final class ClientDataSizeSupplier2 implements Supplier {

    public final CTClientDataImpl clientData;
    public final int mode;

    public ClientDataSizeSupplier2(CTClientDataImpl clientData, int mode) {
        this.clientData = clientData;
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return clientData.sizeOfLockedArray();
            case 1:
                return clientData.sizeOfVScrollArray();
            case 2:
                return clientData.sizeOfRecalcAlwaysArray();
            case 3:
                return clientData.sizeOfScriptLocationArray();
            case 4:
                return clientData.sizeOfCancelArray();
            case 5:
                return clientData.sizeOfDDEArray();
            // Modes 0 to 5 each pick one array; 6 and every other value, negatives included, fall
            // through to the default-array count.
            default:
                return clientData.sizeOfDefaultArray();
        }
    }
}

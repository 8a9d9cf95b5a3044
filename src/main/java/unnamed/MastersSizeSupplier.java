/*
 * Supplies a count from a Visio masters element, boxed as an Integer: mode 0 gives the number of
 * master entries and any other mode the number of master shortcut entries.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;

import java.util.function.Supplier;

public final class MastersSizeSupplier implements Supplier {
    public final MastersTypeImpl masters;
    public final int mode;

    public MastersSizeSupplier(MastersTypeImpl masters, int mode) {
        this.mode = mode;
        this.masters = masters;
    }

    @Override
    public final Object get() {

        switch (this.mode) {
            case 0:
                return this.masters.sizeOfMasterArray();
            default:
                return this.masters.sizeOfMasterShortcutArray();
        }
    }
}

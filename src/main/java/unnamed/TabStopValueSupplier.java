/*
 * Supplies one integer property of an HSLFTabStop, boxed: selector 0 returns getType() and any
 * other value returns getPosition(). The property is read anew on every call, so later changes to
 * the tab stop show through.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.HSLFTabStop;

public final class TabStopValueSupplier implements Supplier {
    public final int type;
    public final HSLFTabStop tabStop;

    public TabStopValueSupplier(HSLFTabStop tabStop, int type) {
        this.type = type;
        this.tabStop = tabStop;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int type = this.type;
        HSLFTabStop tabStop = this.tabStop;
        switch (type) {
            case 0:
                return Integer.valueOf(tabStop.getType());
            default:
                return Integer.valueOf(tabStop.getPosition());
        }
    }
}

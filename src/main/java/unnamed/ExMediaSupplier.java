/*
 * Exposes either the object id (kind 0) or the mask (any other kind) of a media atom as a
 * Supplier. The value is read fresh on each get.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.ExMediaAtom;

public final class ExMediaSupplier implements Supplier {
    public final int kind;
    public final ExMediaAtom target;

    public ExMediaSupplier(ExMediaAtom exMediaAtom, int i) {
        this.kind = i;
        this.target = exMediaAtom;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        ExMediaAtom target = this.target;
        // Held as an int and boxed to Integer when returned.
        int value;
        switch (kind) {
            case 0:
                value = target.getObjectId();
                break;
            default:
                value = target.getMask();
                break;
        }
        return value;
    }
}

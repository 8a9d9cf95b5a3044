/*
 * Removes an element at an Integer index from a fixed RowTypeImpl: selector 0 removes a trigger
 * with removeTrigger, and any other value removes a cell with removeCell. The argument must be an
 * Integer, or the cast throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.Consumer;

public final class RowRemover
implements Consumer {
    public final int field;
    public final RowTypeImpl object;

    public RowRemover(RowTypeImpl rowTypeImpl, int n) {
        this.field = n;
        this.object = rowTypeImpl;
    }

    @Override
    public final void accept(Object object) {
        switch (this.field) {
            default: {
                this.object.removeCell((Integer)object);
                return;
            }
            case 0: 
        }
        this.object.removeTrigger((Integer)object);
    }
}

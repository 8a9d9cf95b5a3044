/*
 * Applies one of two calls to a fixed CTControlsImpl with an Integer argument: selector 0 reads
 * the control at that index with getControlArray, and any other value inserts a new control at
 * that index with insertNewControl.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;

public final class ControlArrayAccessor
implements Function {
    public final int field;
    public final CTControlsImpl object;

    public ControlArrayAccessor(CTControlsImpl cTControlsImpl, int n) {
        this.field = n;
        this.object = cTControlsImpl;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.field) {
            default: {
                return this.object.insertNewControl((Integer)object);
            }
            case 0: 
        }
        return this.object.getControlArray((Integer)object);
    }
}

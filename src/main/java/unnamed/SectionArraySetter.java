/*
 * Replaces an element at an Integer index in a fixed SectionTypeImpl, taking the index as the
 * first argument and the new element as the second. Selector 0 sets a row, 1 sets a trigger and
 * any other value sets a cell. The second argument must be the matching RowType, TriggerType or
 * CellType, or the cast throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.RowType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.BiConsumer;

public final class SectionArraySetter
implements BiConsumer {
    public final int field;
    public final SectionTypeImpl object;

    public SectionArraySetter(SectionTypeImpl sectionTypeImpl, int n) {
        this.field = n;
        this.object = sectionTypeImpl;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.field) {
            default: {
                this.object.setCellArray((Integer)object, (CellType)object2);
                return;
            }
            case 0: {
                this.object.setRowArray((Integer)object, (RowType)object2);
                return;
            }
            case 1: 
        }
        this.object.setTriggerArray((Integer)object, (TriggerType)object2);
    }
}

/*
 * Writes one element of a Visio row by index: tag 0 sets a Trigger entry and any other tag sets a
 * Cell entry. The first argument must be an Integer index and the second the matching element
 * type, otherwise the casts throw before the row changes.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.BiConsumer;

public final class RowValueSetter implements BiConsumer {
    public final int $tag;
    public final RowTypeImpl row;

    public RowValueSetter(RowTypeImpl rowTypeImpl, int i) {
        this.$tag = i;
        this.row = rowTypeImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.$tag) {
            case 0:
                this.row.setTriggerArray(((Integer) obj).intValue(), (TriggerType) obj2);
                return;
            default:
                this.row.setCellArray(((Integer) obj).intValue(), (CellType) obj2);
                return;
        }
    }
}

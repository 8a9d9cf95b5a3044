/*
 * Adapts indexed replacement of children in a Visio sheet into a BiConsumer of Integer position
 * and new element. Kind 0 writes the Cell list, 1 the Section list, and any other kind the Trigger
 * list, casting the value to the matching type first.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.SectionType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.BiConsumer;

public final class SheetTypeSetter implements BiConsumer {
    public final int kind;
    public final SheetTypeImpl sheet;

    public SheetTypeSetter(SheetTypeImpl sheet, int kind) {

        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void accept(Object key, Object value) {
        SheetTypeImpl sheetType = this.sheet;
        // A null key throws NullPointerException here, before any value cast or write.
        int index = ((Integer)key).intValue();
        switch (this.kind) {
            case 0 :
                sheetType.setCellArray(index, (CellType)value);
                return;
            case 1 :
                sheetType.setSectionArray(index, (SectionType)value);
                return;
            default :
                sheetType.setTriggerArray(index, (TriggerType)value);
        }
    }
}

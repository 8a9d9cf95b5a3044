/*
 * Function from an index to a line element of one style list: kind 0 returns the existing line at
 * that index, and any other kind inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;

public final class LineStyleListFunction implements Function {
    public final int type;
    public final CTLineStyleListImpl styleList;

    public LineStyleListFunction(CTLineStyleListImpl styleList, int type) {
        this.type = type;
        this.styleList = styleList;
    }

    @Override
    public final Object apply(Object obj) {
        // A null argument fails here on unboxing.
        int intValue = ((Integer) obj).intValue();
        CTLineStyleListImpl cTLineStyleListImpl = this.styleList;
        switch (this.type) {
            case 0:
                return cTLineStyleListImpl.getLnArray(intValue);
            default:
                return cTLineStyleListImpl.insertNewLn(intValue);
        }
    }
}

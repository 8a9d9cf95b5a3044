/*
 * A Function bound to one cache field element that maps an Integer position to an mpMap child:
 * type 0 returns the existing entry at that position, and any other type inserts a new entry there
 * and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;

public final class CacheFieldMapFunction implements Function {
    public final int type;
    public final CTCacheFieldImpl field;

    public CacheFieldMapFunction(CTCacheFieldImpl cTCacheFieldImpl, int i) {
        this.type = i;
        this.field = cTCacheFieldImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        CTCacheFieldImpl cTCacheFieldImpl = this.field;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTCacheFieldImpl.getMpMapArray(intValue);
            default:
                // Inserting shifts the entries at and after the position up by one, so positions
                // taken earlier from this field move.
                return cTCacheFieldImpl.insertNewMpMap(intValue);
        }
    }
}

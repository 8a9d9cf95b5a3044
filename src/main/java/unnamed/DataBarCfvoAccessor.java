/*
 * Adapts a CTDataBarImpl into an Integer-indexed Function: kind 0 returns the cfvo element at that
 * index, and any other kind inserts a new cfvo at that index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;

public final class DataBarCfvoAccessor implements Function {
    public final int kind;
    public final CTDataBarImpl dataBar;

    public DataBarCfvoAccessor(CTDataBarImpl cTDataBarImpl, int i) {
        this.kind = i;
        this.dataBar = cTDataBarImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a non-null Integer; the index range is checked by the data bar, not
        // here.
        switch (this.kind) {
            case 0:
                return this.dataBar.getCfvoArray(((Integer) obj).intValue());
            default:
                return this.dataBar.insertNewCfvo(((Integer) obj).intValue());
        }
    }
}

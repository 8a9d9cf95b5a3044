/*
 * Wraps a numbering element's level-override access as a Function of an Integer index. Kind 0
 * reads the existing override at that index. Any other kind inserts a new override at that index
 * and returns it, so repeated calls keep adding entries.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;

public final class CTNumOverrideFunction implements Function {
    public final int kind;
    public final CTNumImpl target;

    public CTNumOverrideFunction(CTNumImpl cTNumImpl, int i) {
        this.kind = i;
        this.target = cTNumImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTNumImpl target = this.target;
        int intValue = (Integer) obj;
        switch (kind) {
            case 0:
                return target.getLvlOverrideArray(intValue);
            default:
                return target.insertNewLvlOverride(intValue);
        }
    }
}

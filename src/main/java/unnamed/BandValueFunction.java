/*
 * Wraps one of six static calls as a java.util.function.Function, chosen by kind at construction.
 * Each call receives the stored value, the stored index and the applied item, with the item cast
 * to the type that kind expects. Kinds 0 to 4 cast the stored value to CpBands and call s, v, n, o
 * or u in that order. Any other kind casts it to Class and calls MethodUtils.i.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.compress.harmony.unpack200.CpBands;
import org.apache.commons.lang3.reflect.MethodUtils;

public final class BandValueFunction implements Function {
    public final int kind;
    public final Object value;
    public final int index;

    public BandValueFunction(Object value, int index, int kind) {

        this.kind = kind;
        this.value = value;
        this.index = index;
    }

    @Override
    public final Object apply(Object item) {
        int bandIndex = this.index;
        Object result;
        // The item's runtime type must match the kind. For example, applying an Integer under kind
        // 0 throws ClassCastException, because that branch casts to Long.
        switch (this.kind) {
            case 0:
                result = CpBands.s((CpBands)this.value, bandIndex, (Long)item);
                break;
            case 1:
                result = CpBands.v((CpBands)this.value, bandIndex, (Integer)item);
                break;
            case 2:
                result = CpBands.n((CpBands)this.value, bandIndex, (String)item);
                break;
            case 3:
                result = CpBands.o((CpBands)this.value, bandIndex, (Float)item);
                break;
            case 4:
                result = CpBands.u((CpBands)this.value, bandIndex, (Double)item);
                break;
            default:
                result = MethodUtils.i((Class)this.value, bandIndex, (Integer)item);
        }

        return result;
    }
}

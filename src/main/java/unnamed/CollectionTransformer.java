/*
 * Transformer whose target is an Equator or a Function, depending on kind. Kinds 0 to 2 pass the
 * Equator and the input to a static CollectionUtils helper; any other kind applies the Function to
 * the input.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Equator;
import org.apache.commons.collections4.Transformer;

public final class CollectionTransformer implements Transformer {
    public final int kind;
    public final Object target;

    public CollectionTransformer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object transform(Object obj) {
        Object obj2 = obj;
        switch (this.kind) {
            case 0:
                // target must be an Equator for kinds 0 to 2, or this cast throws
                // ClassCastException.
                return CollectionUtils.a((Equator) this.target, obj2);
            case 1:
                return CollectionUtils.b((Equator) this.target, obj2);
            case 2:
                return CollectionUtils.c((Equator) this.target, obj2);
            default:
                return ((Function) this.target).apply(obj2);
        }
    }
}

/*
 * An IntFunction that maps an int to an object by passing it to one of three static helpers,
 * chosen by a selector fixed at construction.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.poi.hwpf.model.types.TAPAbstractType;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class IntTypeMapper implements IntFunction {
    public final int selector;

    public IntTypeMapper(int i) {
        this.selector = i;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        Object r;
        // Selector 0 uses TAPAbstractType.b and selector 1 uses TransformTypeImpl.r. Every other
        // value uses TransformTypeImpl.s.
        switch (this.selector) {
            case 0:
                r = TAPAbstractType.b(i);
                break;
            case 1:
                r = TransformTypeImpl.r(i);
                break;
            default:
                r = TransformTypeImpl.s(i);
                break;
        }
        return r;
    }
}

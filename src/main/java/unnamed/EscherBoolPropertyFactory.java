/*
 * BiFunction that builds an EscherBoolProperty from a Short property number and an Integer value;
 * a wrong type throws ClassCastException and a null argument throws NullPointerException.
 */
package unnamed;

import java.util.function.BiFunction;

import org.apache.poi.ddf.EscherBoolProperty;

public final class EscherBoolPropertyFactory implements BiFunction {
    public EscherBoolPropertyFactory() {
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        return new EscherBoolProperty(((Short) obj).shortValue(), ((Integer) obj2).intValue());
    }
}

/*
 * Builds a POI EscherRGBProperty from a Short and an Integer; arguments of other types throw
 * ClassCastException.
 */
package unnamed;

import java.util.function.BiFunction;

import org.apache.poi.ddf.EscherRGBProperty;

public final class RgbPropertyFactory implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return new EscherRGBProperty(((Short) obj).shortValue(), ((Integer) obj2).intValue());
    }
}

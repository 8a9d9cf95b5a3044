/*
 * Key extractor that returns a PropertyNode's start offset, for example for
 * Comparator.comparingInt; any other argument fails the cast.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.apache.poi.hwpf.model.PropertyNode;

public final class PropertyNodeStartComparator implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object obj) {
        return ((PropertyNode) obj).getStart();
    }
}

/*
 * Maps an Apache POI PropertyNode to its end position, for use wherever a ToIntFunction is
 * expected.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.apache.poi.hwpf.model.PropertyNode;

public final class PropertyNodeEndFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        return ((PropertyNode) obj).getEnd();
    }
}

/*
 * Function whose kind byte picks the mapping: kind 0 turns an EscherPropertyTypes value into its
 * property id boxed as a Short, and any other kind turns a Path into a File.
 */
package unnamed;

import java.nio.file.Path;
import java.util.function.Function;

import org.apache.poi.ddf.EscherPropertyTypes;

public final class PropertyOrFileMapper implements Function {
    public final byte kind;

    public PropertyOrFileMapper(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return Short.valueOf(((EscherPropertyTypes) value).getPropertyId());
            default:
                return ((Path) value).toFile();
        }
    }
}

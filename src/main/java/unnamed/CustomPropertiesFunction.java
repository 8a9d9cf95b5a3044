/*
 * Wraps a CTPropertiesImpl as a Function over an Integer index that either reads the property at
 * that index or inserts a new one there, depending on the kind fixed at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;

/**
 * Gets or inserts a custom property at the given index, selected by {@code kind}.
 */
public final class CustomPropertiesFunction implements Function {

    public final int kind;
    public final CTPropertiesImpl impl;
    public CustomPropertiesFunction(CTPropertiesImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }


    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        CTPropertiesImpl impl = this.impl;
        // The argument must be a non-null Integer, or this line throws ClassCastException or
        // NullPointerException.
        int index = ((Integer) o).intValue();
        // Kind 0 reads; any other kind inserts.
        switch (kind) {
            case 0:
                return impl.getPropertyArray(index);

            default:
                return impl.insertNewProperty(index);
        }
    }
}

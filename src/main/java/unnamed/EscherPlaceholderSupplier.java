/*
 * Supplier bound to one EscherPlaceholder whose kind picks the value returned. Each get reads the
 * placeholder afresh, so later edits show up.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.EscherPlaceholder;

public final class EscherPlaceholderSupplier implements Supplier {
    public final int type;
    public final EscherPlaceholder placeholder;

    public EscherPlaceholderSupplier(EscherPlaceholder placeholder, int type) {
        this.type = type;
        this.placeholder = placeholder;
    }

    @Override
    public final Object get() {
        EscherPlaceholder escherPlaceholder = this.placeholder;
        switch (this.type) {
            case 0:
                return EscherPlaceholder.a(escherPlaceholder);
            case 1:
                return escherPlaceholder.getPosition();
            case 2:
                // The int placement id is boxed because Supplier returns an object; kind 3 and
                // every other code fall to getSize.
                return Integer.valueOf(escherPlaceholder.getPlacementId());
            default:
                return escherPlaceholder.getSize();
        }
    }
}

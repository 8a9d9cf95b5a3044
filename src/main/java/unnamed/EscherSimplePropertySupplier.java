/*
 * Supplies a value from one EscherSimpleProperty on demand. Kind 0 passes the property to static
 * EscherSimpleProperty.a, and any other kind returns getPropertyValue().
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSimpleProperty;

public final class EscherSimplePropertySupplier implements Supplier {

    /**
     * Read at each get call rather than at construction, so each call sees the property's state at
     * that moment.
     */
    public final EscherSimpleProperty property;

    public final int kind;

    public EscherSimplePropertySupplier(EscherSimpleProperty escherSimpleProperty, int i) {
        this.kind = i;
        this.property = escherSimpleProperty;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return EscherSimpleProperty.a(this.property);
            default:
                return this.property.getPropertyValue();
        }
    }
}

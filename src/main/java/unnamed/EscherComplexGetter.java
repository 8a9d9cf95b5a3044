/*
 * A Supplier bound to one EscherComplexProperty. Kind 0 returns the result of the static helper a
 * on that property, and any other kind returns its complex data.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherComplexProperty;

public final class EscherComplexGetter implements Supplier {
    // Selects which value get() returns
    public final int kind;
    public final EscherComplexProperty property;

    public EscherComplexGetter(EscherComplexProperty escherComplexProperty, int i) {
        this.kind = i;
        this.property = escherComplexProperty;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        EscherComplexProperty escherComplexProperty = this.property;
        switch (i) {
            case 0:
                return EscherComplexProperty.a(escherComplexProperty);
            default:
                // The value is read when get runs, not when the supplier is built.
                return escherComplexProperty.getComplexData();
        }
    }
}

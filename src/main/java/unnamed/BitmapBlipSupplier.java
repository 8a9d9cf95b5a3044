/*
 * Creates a new, empty EscherBitmapBlip on each get call, never reusing one.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBitmapBlip;

public final class BitmapBlipSupplier implements Supplier {
    @Override
    public final Object get() {
        return new EscherBitmapBlip();
    }
}

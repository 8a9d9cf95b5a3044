/*
 * Holds one String and, on each get, passes it to a static helper: kind 0 sends it to IOCase, and
 * any other kind to SystemProperties. The helper's result is returned unchanged.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.commons.io.IOCase;
import org.apache.commons.lang3.SystemProperties;

public final class StringPropertySupplier implements Supplier {
    public final int kind;
    public final String text;

    public StringPropertySupplier(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        String text = this.text;
        switch (kind) {
            default: {
                return SystemProperties.a(text);
            }
            case 0: 
        }
        return IOCase.b(text);
    }
}

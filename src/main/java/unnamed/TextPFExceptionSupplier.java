/*
 * Supplies one paragraph-formatting value from a TextPFException9, chosen by the selector at
 * construction: 0 the bullet blip reference, 1 the result of the static a method, 2 the
 * auto-number scheme, and any other value the auto-number start number.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hslf.model.textproperties.TextPFException9;

public final class TextPFExceptionSupplier implements Supplier {
    public final int selector;
    public final TextPFException9 exception;

    public TextPFExceptionSupplier(TextPFException9 textPFException9, int i) {
        this.selector = i;
        this.exception = textPFException9;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.exception.getBulletBlipRef();
            case 1:
                return TextPFException9.a(this.exception);
            case 2:
                return this.exception.getAutoNumberScheme();
            default:
                return this.exception.getAutoNumberStartNumber();
        }
    }
}

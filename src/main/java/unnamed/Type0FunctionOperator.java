/*
 * Exposes the static two-int helper PdfType0Function.a as an IntBinaryOperator, passing both
 * operands through in order.
 */
package unnamed;

import com.itextpdf.kernel.pdf.function.PdfType0Function;

import java.util.function.IntBinaryOperator;

public final class Type0FunctionOperator implements IntBinaryOperator {
    @Override
    public final int applyAsInt(int i, int i2) {
        return PdfType0Function.a(i, i2);
    }
}

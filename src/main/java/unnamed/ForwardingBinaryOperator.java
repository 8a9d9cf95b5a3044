/*
 * Adapts a Commons IO IOBinaryOperator to the standard BinaryOperator interface. Each call passes
 * the wrapped operator and both operands to a static helper chosen by mode: 0 uses
 * IOBinaryOperator.b, 1 uses IOStream.d0, 2 uses IOStream.f0, and any other value uses
 * IOStream.w0.
 */
package unnamed;

import java.util.function.BinaryOperator;

import org.apache.commons.io.function.IOBinaryOperator;
import org.apache.commons.io.function.IOStream;

public final class ForwardingBinaryOperator implements BinaryOperator {
    public final IOBinaryOperator operator;
    public final int mode;

    public ForwardingBinaryOperator(IOBinaryOperator operator, int mode) {
        this.mode = mode;
        this.operator = operator;
    }

    @Override
    public final Object apply(Object operand0, Object operand1) {

        switch (this.mode) {
            case 0:
                return IOBinaryOperator.b(this.operator, operand0, operand1);
            case 1:
                return IOStream.d0(this.operator, operand0, operand1);
            case 2:
                return IOStream.f0(this.operator, operand0, operand1);
            default:
                return IOStream.w0(this.operator, operand0, operand1);
        }
    }
}

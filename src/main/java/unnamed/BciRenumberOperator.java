/*
 * Turns an int index into another int by handing it, unchanged, to one of two static helpers
 * chosen by kind. Kind 0 treats owner as a List and values as an int array; any other kind treats
 * them as ClassBands and an AttributeLayout array.
 */
package unnamed;

import java.util.List;
import java.util.function.IntUnaryOperator;

import org.apache.commons.compress.harmony.unpack200.AttributeLayout;
import org.apache.commons.compress.harmony.unpack200.ClassBands;
import org.apache.commons.compress.harmony.unpack200.bytecode.BCIRenumberedAttribute;

public final class BciRenumberOperator implements IntUnaryOperator {
    public final int kind;
    public final Object owner;
    public final Object values;
    public BciRenumberOperator(Object owner, Object values, int kind) {
        this.kind = kind;
        this.owner=owner;
        this.values=values;
    }
    @Override
    public final int applyAsInt(final int index) {
        switch (this.kind) {
            case 0:
                // Both fields are Object, so a kind that mismatches their runtime types throws
                // ClassCastException here.
                return BCIRenumberedAttribute.a((List)owner, (int[])values, index);
            default:
                return ClassBands.n((ClassBands)this.owner, (AttributeLayout[])this.values, index);
        }
    }
}

/*
 * Maps an index to an Mr element of a CTMImpl: kind 0 fetches the element already at that index,
 * and any other kind inserts a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;

public final class MathRunFunction implements Function {

    public final int kind;

    public final CTMImpl matrix;

    public MathRunFunction(CTMImpl cTMImpl, int i) {
        this.kind = i;
        this.matrix = cTMImpl;
    }

    /**
     * The argument must be an Integer: null fails with a NullPointerException on unboxing, and any
     * other type fails with a ClassCastException.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.matrix.getMrArray(((Integer) obj).intValue());
            default:
                return this.matrix.insertNewMr(((Integer) obj).intValue());
        }
    }
}

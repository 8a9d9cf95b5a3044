/*
 * Supplies a count from an XML Schema model group bean, chosen by kind: 0 counts sequence
 * children, 1 all children, and any other value choice children. Each get calls the size method
 * again.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class RealGroupSizeSupplier implements Supplier {
    public final int kind;
    public final RealGroupImpl target;

    public RealGroupSizeSupplier(RealGroupImpl realGroupImpl, int i) {
        this.kind = i;
        this.target = realGroupImpl;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.target.sizeOfSequenceArray());
            case 1:
                return Integer.valueOf(this.target.sizeOfAllArray());
            default:
                return Integer.valueOf(this.target.sizeOfChoiceArray());
        }
    }
}

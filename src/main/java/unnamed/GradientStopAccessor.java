/*
 * Function over an index that either reads or inserts a gradient stop in a captured
 * CTGradientStopListImpl, chosen by opcode.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;

public final class GradientStopAccessor implements Function
{
    public final int opcode;
    public final CTGradientStopListImpl impl;

    public GradientStopAccessor(final CTGradientStopListImpl impl, final int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    @Override
    public final Object apply(final Object o) {
        // Opcode 0 returns the existing stop at the index, and any other opcode inserts a new stop
        // there. A null argument fails the int unboxing, and a non-Integer argument fails the
        // cast.
        switch (this.opcode) {
            default: {
                return this.impl.insertNewGs((int)o);
            }
            case 0: {
                return this.impl.getGsArray((int)o);
            }
        }
    }
}

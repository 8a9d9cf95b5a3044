/*
 * For the E-child list of a CTDImpl math element, kind 0 returns the entry at the given Integer
 * index, and every other kind inserts a new entry at that index and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;

public final class MathElementAccessor implements Function {
    public final int kind;
    public final CTDImpl owner;

    public MathElementAccessor(CTDImpl owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        int index = (Integer) value;
        switch (kind) {
            case 0 -> {
                return owner.getEArray(index);
            }
            default -> {
                return owner.insertNewE(index);
            }
        }
    }
}

package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;

/**
 * Gets or inserts an {@code mc} element at the given index, selected by {@code kind}.
 */
public final class McArrayFunction implements Function {
    /**
     * 0 reads the existing mc element at the index; any other value inserts a new one there.
     */
    public final int kind;
    public final CTMCSImpl impl;
    public McArrayFunction(CTMCSImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }


    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        CTMCSImpl impl = this.impl;
        // The argument must be a non-null Integer; unboxing null throws NullPointerException.
        int index = ((Integer) o).intValue();
        switch (kind) {
            case 0:
                return impl.getMcArray(index);

            default:
                return impl.insertNewMc(index);
        }
    }
}

/*
 * A Function over one VML handles element. Given a boxed Integer index, kind 0 returns the
 * existing h child at that index, and any other kind inserts a new h child there.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Function;

public final class HandleArrayAccessor implements Function {
    // Selects which array accessor apply() calls
    public final int kind;
    public final CTHandlesImpl handles;

    public HandleArrayAccessor(CTHandlesImpl handles, int i) {
        this.kind = i;
        this.handles = handles;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTHandlesImpl handles = this.handles;
        // A null argument throws NullPointerException on unboxing, before the switch.
        int index = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return handles.getHArray(index);
            default:
                return handles.insertNewH(index);
        }
    }
}

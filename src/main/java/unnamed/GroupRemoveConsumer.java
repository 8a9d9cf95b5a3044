/*
 * Removes one child element from a VML group bean, at the Integer index given to accept. The kind
 * fixed at construction picks the child list: 0 is skew, 1 polyline, 2 top border, 3 shape type,
 * and any other kind shape.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Consumer;

public final class GroupRemoveConsumer implements Consumer {
    public final int kind;
    public final CTGroupImpl impl;

    public GroupRemoveConsumer(CTGroupImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final void accept(Object obj) {
        // Unboxing: a null argument throws NullPointerException and a non-Integer throws
        // ClassCastException before anything is removed.
        int i = (Integer) obj;
        CTGroupImpl impl = this.impl;
        switch (this.kind) {
            case 0:
                impl.removeSkew(i);
                return;
            case 1:
                impl.removePolyline(i);
                return;
            case 2:
                impl.removeBordertop(i);
                return;
            case 3:
                impl.removeShapetype(i);
                return;
            default:
                impl.removeShape(i);
                return;
        }
    }
}

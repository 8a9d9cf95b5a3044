/*
 * A RandomAccess list type based on ProtoArrayList, built through its constructor with false.
 */
package unnamed;

import java.util.RandomAccess;

public final class PrimitiveList extends ProtoArrayList implements RandomAccess {
    protected PrimitiveList() {
        super(false);
    }

    public final void addFloat(float value) {
        throw null;
    }

    public final void addInt(int value) {
        throw null;
    }
}

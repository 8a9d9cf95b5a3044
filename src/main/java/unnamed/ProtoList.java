/*
 * RandomAccess list built by passing false to AbstractProtoList. unsupportedSet throws for every
 * index.
 */
package unnamed;

import java.util.RandomAccess;

public final class ProtoList extends AbstractProtoList implements RandomAccess {

    protected ProtoList() {
        super(false);
    }

    public final void unsupportedSet(int i) {
        throw null;
    }
}

/*
 * Consumer that passes each received collection, together with the wrapped IteratorChain, to a
 * static helper. Kind 0 uses the CompositeCollection helper with a Collection; any other kind uses
 * the CompositeSet helper with a Set.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.function.Consumer;

import org.apache.commons.collections4.collection.CompositeCollection;
import org.apache.commons.collections4.iterators.IteratorChain;
import org.apache.commons.collections4.set.CompositeSet;

public final class CompositeAddConsumer implements Consumer {
    public final int kind;
    public final IteratorChain chain;

    public CompositeAddConsumer(IteratorChain chain, int kind) {
        this.kind = kind;
        this.chain = chain;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CompositeCollection.a(this.chain, (Collection) obj);
                return;
            default:
                // An argument that is not a Set throws ClassCastException here.
                CompositeSet.a(this.chain, (Set) obj);
                return;
        }
    }
}

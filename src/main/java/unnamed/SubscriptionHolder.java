/*
 * Subclass of IndexedHashWriter that adds nothing and passes its writer and index straight to the
 * parent constructor.
 */
package unnamed;

public final class SubscriptionHolder
extends IndexedHashWriter {
    public SubscriptionHolder(OutputWriter writer, int index) {
        super(writer, index);
    }
}

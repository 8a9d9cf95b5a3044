/*
 * Callback receiving a metadata key, an item iterator and a record consumer.
 */
package unnamed;

import java.util.Iterator;

public interface IterationHandler {
    void handle(MetadataKey itemKey, Iterator itemStream, RecordConsumer recordConsumer);
}

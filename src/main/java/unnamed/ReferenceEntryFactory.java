/*
 * Creates a ReferenceEntry from a view holder, an int and a reference queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public interface ReferenceEntryFactory {
    ReferenceEntry create(BaseViewHolder holder, int i, ReferenceQueue<BaseViewHolder> referenceQueue);
}

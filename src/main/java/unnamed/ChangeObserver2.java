/*
 * Callbacks fired when a ChangeItem is added or removed.
 */
package unnamed;

public interface ChangeObserver2 {
    void onItemAdded(ChangeItem item);

    void onItemRemoved(ChangeItem item);
}

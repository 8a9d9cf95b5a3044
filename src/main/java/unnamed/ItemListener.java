/*
 * Receives actions on list items together with their index, optionally flagged.
 */
package unnamed;

public interface ItemListener {
    void onItemAction(ListItem item, int index);
    void onItemActionWithFlag(ListItem item, int index, boolean flag);
}

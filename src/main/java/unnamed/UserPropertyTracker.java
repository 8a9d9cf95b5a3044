/*
 * Keeps a list of user property dictionaries in the ITEMS_KEY array of its root dictionary and
 * wraps each entry as a UserProperty that points back to this tracker. Adding and removing commit
 * the change at once, while setUserProperties swaps in a new array without committing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class UserPropertyTracker extends BaseAttributeHolder {
    public static final String CONTAINER_NAME = "UserProperties";

    public UserPropertyTracker(AttributeConfig a) {
        super(a);
    }

    public void onUserPropertyChanged(UserProperty ua) {
    }

    /**
     * A tracker created without a dictionary names its owner UserProperties.
     */
    public UserPropertyTracker() {
        setOwner(CONTAINER_NAME);
    }

    @Override
    public String toString() {
        return super.toString() + ", userProperties=" + getUserProperties();
    }

    /**
     * Requires the root to already hold an ITEMS_KEY array; if it is missing, the call ends in a
     * NullPointerException.
     */
    public void addUserProperty(UserProperty ua) {
        PdfArray ej = (PdfArray) getRoot().find(AttributeKey.ITEMS_KEY);
        ej.items.add(ua.getRoot());
        commit();
    }

    public List<UserProperty> getUserProperties() {
        PdfArray ej = (PdfArray) getRoot().find(AttributeKey.ITEMS_KEY);
        // Each call builds fresh wrappers, so the returned objects are not the same instances
        // passed to addUserProperty.
        List<UserProperty> result = new ArrayList(ej.items.size());
        for (int i = 0; i < ej.items.size(); i++) {
            result.add(new UserProperty((AttributeConfig) ej.get(i), this));
        }
        return result;
    }

    public void removeUserProperty(UserProperty ua) {
        // A null property is ignored and nothing is committed.
        if (ua == null) {
            return;
        }
        PdfArray ej = (PdfArray) getRoot().find(AttributeKey.ITEMS_KEY);
        ej.remove(ua.getRoot());
        commit();
    }

    public void setUserProperties(List<UserProperty> list) {
        PdfArray ej = new PdfArray();
        for (UserProperty property : list) {
            ej.items.add(property.getRoot());
        }
        getRoot().put(AttributeKey.ITEMS_KEY, ej);
    }
}

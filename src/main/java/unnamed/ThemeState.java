/*
 * Holds a theme's name and description, both null until set, together with its file store and two
 * shared comparator instances.
 */
package unnamed;

public final class ThemeState {
    public static final NameComparator NAME_COMPARATOR = new NameComparator();
    public static final LastModifiedComparator LAST_MODIFIED_COMPARATOR = new LastModifiedComparator();
    public String mName = null;
    public String mDescription = null;
    public final FileStoreDir store;

    public ThemeState(FileStoreDir store) {
        this.store = store;
    }
}

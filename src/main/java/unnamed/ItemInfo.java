/*
 * Abstract item that exposes a count, a label and an enabled flag.
 */
package unnamed;

public abstract class ItemInfo {
    public abstract int getCount();

    public abstract String getLabel();

    public abstract boolean isEnabled();
}

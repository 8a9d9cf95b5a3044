/*
 * Shared AttributeValue instance whose string form is always empty text.
 */
package unnamed;

public final class EmptyLabel extends AttributeValue {

    public static final EmptyLabel INSTANCE = new EmptyLabel();

    @Override public String toString() {
        return "";
    }
}

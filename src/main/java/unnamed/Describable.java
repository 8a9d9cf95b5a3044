/*
 * Contract for objects that report a type description, an enabled state and a count.
 */
package unnamed;

public interface Describable {
    Writable getTypeInfo();

    boolean isEnabled();

    int getCount();
}

/*
 * Looks up a MessageSchemaInfo for a class. isSupported reports whether the class is handled.
 */
package unnamed;

public interface MessageInfoFactory2 {
    boolean isSupported(Class<?> cls);

    MessageSchemaInfo messageInfoFor(Class<?> cls);
}

/*
 * Contract for looking up message metadata by class, together with a check of whether a class is
 * handled at all.
 */
package unnamed;

public interface MessageInfoSource {
    boolean isSupported(Class<?> messageType);

    MessageInfo2 messageInfoFor(Class<?> messageType);
}

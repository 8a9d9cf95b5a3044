/*
 * A validity check that can also create a value from a flag and a continuation.
 */
package unnamed;

public interface ValueFactory2 extends ValidityCheck {
    Object createValue(boolean flag, Continuation2 continuation);
}

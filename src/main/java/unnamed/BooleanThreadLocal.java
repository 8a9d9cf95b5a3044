/*
 * Per-thread flag whose value starts as Boolean.FALSE in every thread.
 */
package unnamed;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}

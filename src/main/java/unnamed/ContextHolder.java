/*
 * Wraps one context object, set in the constructor and never reassigned.
 */
package unnamed;

public final class ContextHolder {
    public final Object context;

    public ContextHolder(Object context) {
        super();
        this.context = context;
    }
}

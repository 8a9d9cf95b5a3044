/*
 * Abstract base joining the binder stub base with the stub callbacks; every instance passes null
 * to the superclass constructor.
 */
package unnamed;

public abstract class AbstractMessageBase extends BinderStubBase implements StubCallbacks {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractMessageBase() {
        super(null);
    }
}

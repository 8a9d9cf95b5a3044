/*
 * Abstract binder-stub base for a text recognizer service, with zero default flags.
 */
package unnamed;

public abstract class AbstractOptionsBase extends BinderStubBase implements TextRecognizerService {
    public static final int DEFAULT_FLAGS;

    protected AbstractOptionsBase() {
        super(null);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}

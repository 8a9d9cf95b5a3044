package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * The only usable constructor is the one taking a WrapperSource.
 */
public final class PlaceholderRequest extends AbstractWrapper implements Disposable {
    // The no-argument constructor always fails before the superclass is initialized.
    public PlaceholderRequest() {
        this(unavailable());
    }

    /**
     * Passes the source straight to the superclass.
     */
    public PlaceholderRequest(WrapperSource source) {
        super(source);
    }

    private static WrapperSource unavailable() {
        throw null;
    }
}

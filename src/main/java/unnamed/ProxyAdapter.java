package unnamed;

import io.reactivex.disposables.Disposable;

public final class ProxyAdapter extends AbstractWrapper implements Disposable {
    /**
     * Adds no state; the delegate goes straight to AbstractWrapper.
     */
    public ProxyAdapter(Delegate delegate) {
        super(delegate);
    }

    // Not meant to be called; always throws.
    public ProxyAdapter() {
        super(null);
        throw null;
    }
}

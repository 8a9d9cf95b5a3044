/*
 * Disposable wrapper whose Delegate is passed straight to the AbstractWrapper constructor.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class FallbackRequestBuilder extends AbstractWrapper implements Disposable {
    public FallbackRequestBuilder() {
        if (true) {
            throw null;
        }
        super(null);
    }

    public FallbackRequestBuilder(Delegate delegate) {
        super(delegate);
    }
}

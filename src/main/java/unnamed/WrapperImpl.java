/*
 * A concrete AbstractWrapper over a WrappedSource that is also typed as an RxJava Disposable, and
 * it adds no behaviour of its own.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class WrapperImpl extends AbstractWrapper implements Disposable {
    public WrapperImpl(WrappedSource source) {
        super(source);
    }
}

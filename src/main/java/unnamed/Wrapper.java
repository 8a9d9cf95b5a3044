/*
 * Adds the RxJava Disposable interface to AbstractWrapper around a Delegate, with no new
 * behaviour.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class Wrapper extends AbstractWrapper implements Disposable {
    public Wrapper(Delegate subject) {
        super(subject);
    }
}

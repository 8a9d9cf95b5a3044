/*
 * Disposable response type that passes its recorder straight to AbstractWrapper's constructor.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public final class WrappedResponse extends AbstractWrapper implements Disposable {
    public WrappedResponse(GeneratedMessageLite3 recorder) {
        super(recorder);
    }
}

/*
 * Shared instance whose every subscription receives one EmptyDisposable through onNext and then
 * completes.
 */
package unnamed;

public final class NoOpDispatcher extends AbstractRxEmitter {
    public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();

    @Override
    public final void subscribeActual(EventEmitter eventEmitter) {
        eventEmitter.onNext(EmptyDisposable.INSTANCE);
        eventEmitter.onComplete();
    }

}

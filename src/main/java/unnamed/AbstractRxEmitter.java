/*
 * Base for completable-style sources: subclasses implement subscribeActual, and onEvent calls it
 * while turning any failure other than a NullPointerException into an unchecked one that carries
 * the cause. delay and observeOn wrap this source in decorator objects.
 */
package unnamed;

public abstract class AbstractRxEmitter implements EventListener2 {
    public abstract void subscribeActual(final CompletionObserver observer);

    @Override
    public final void onEvent(CompletionObserver observer) {
        try {
            this.subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            ProviderAvailability.rethrowFatal(e);
            ErrorReporter.report(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can\'t pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    public final ActionCompletable delay(CompletionAction action) {
        return new ActionCompletable(this, Functions.IDENTITY, action);
    }

    public final ObserveOnCompletable observeOn(Scheduler scheduler) {
        FontTypeHelper.requireNonNull(scheduler, "scheduler is null");
        return new ObserveOnCompletable(this, scheduler);
    }
}

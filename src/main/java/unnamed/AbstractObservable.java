/*
 * Base for value sources whose subscribe hands off to subscribeActual. A NullPointerException
 * passes through unchanged. Any other throwable first goes through rethrowFatal, then to
 * ErrorHooks.onError, and is then rethrown as the cause of a new NullPointerException. The other
 * methods wrap this source in operator objects: a mapped buffer, a scheduler-bound subscription,
 * or a backpressure flow chosen by strategy.
 */
package unnamed;

public abstract class AbstractObservable<T> implements ValueSource<T> {

	public abstract void subscribeActual(ValueObserver<? super T> observer);

	@Override
	public final void subscribe(ValueObserver<? super T> observer) {

		try {
			subscribeActual(observer);
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			// rethrowFatal runs before the hook, so anything it throws skips ErrorHooks and the
			// wrapping below.
			ProviderAvailability.rethrowFatal(e);
			ErrorHooks.onError(e);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(e);
			throw npe;
		}
	}
	
	public final MappedObservable buffer(ValueMapper bufferFactory) {
		final int bufferSize = BaseObservable.BUFFER_SIZE;
        FontTypeHelper.requirePositive(bufferSize, "bufferSize");
        return new MappedObservable<>(this, bufferFactory, bufferSize);
	}
	
	public final SubscribeOnObservable subscribeOn(final TaskScheduler scheduler) {
		FontTypeHelper.requireNonNull(scheduler, "scheduler is null");
		return new SubscribeOnObservable<>(this, scheduler);
	}
	
	public final BaseObservable<T> onBackpressure(OverflowStrategy strategy) {

        final SingleSourceAdapter adapter = new SingleSourceAdapter<>(this);

        // The flow is picked by ordinal, so reordering the OverflowStrategy constants changes
        // which flow is built. Ordinal 2, and any ordinal not listed, falls to the default case,
        // which buffers with capacity BUFFER_SIZE.
        switch (strategy.ordinal()) {
            case 0:
                return adapter;
            case 1:
                return new OverflowErrorFlow<>(adapter);
            case 3:
                return new OverflowDropFlow<>(adapter);
            case 4:
                return new OverflowLatestFlow<>(adapter);
            default:
                final int capacity = BaseObservable.BUFFER_SIZE;
                FontTypeHelper.requirePositive(capacity, "capacity");
                return new OverflowBufferFlow<>(adapter, capacity);
        }
	}
	
}

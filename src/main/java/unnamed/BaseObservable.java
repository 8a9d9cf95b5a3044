/*
 * Base for observable sources: subscribe delegates to the subclass's subscribeActual and lets a
 * NullPointerException through unchanged. Any other failure first passes a fatal check and the
 * global error hook, then is rethrown wrapped as the cause of a NullPointerException.
 */
package unnamed;

public abstract class BaseObservable<T> {

	public abstract void subscribeActual(StreamSubscriber observer);

	public final void subscribe(StreamSubscriber<? super T> observer) {
		try {
			subscribeActual(observer);
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			ProviderAvailability.rethrowFatal(e);
			ErrorHooks.onError(e);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(e);
			throw npe;
		}
	}

	public static final int BUFFER_SIZE;

	static {
		// Reads the rx2.buffer-size system property with a default of 128 and never goes below 1,
		// so a property of 0 or -5 gives 1.
		BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128));
	}
}

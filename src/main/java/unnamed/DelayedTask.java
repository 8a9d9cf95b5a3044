/*
 * Runnable that defers a request: each run wraps the owner, the Single request and the listener in
 * a new BackgroundTask and posts it through Clock after delayMillis.
 */
package unnamed;

import io.reactivex.Single;

public final class DelayedTask implements Runnable {
	public final TranslationEngineBase owner;

	public final long delayMillis;
	public final Single request;
	public final CallResponse.Listener callback;

	public DelayedTask(TranslationEngineBase owner, long delayMillis, Single request, CallResponse.Listener callback) {
		this.owner = owner;
		this.delayMillis = delayMillis;
		this.request = request;
		this.callback = callback;
	}

	@Override
	public final void run() {
		BackgroundTask task = new BackgroundTask(owner, request, callback);
		Clock.postDelayed(delayMillis, task);
	}
}

/*
 * Adapts a shared AtomicReference to CallbackToFutureAdapter's Resolver for encoder and
 * encoded-data code. When the adapter calls attachCompleter, the selector picks which static
 * helper receives the reference together with the completer. That helper's return value becomes
 * the future's debug tag.
 */
package unnamed;

import androidx.camera.video.internal.encoder.BufferCopiedEncodedData;
import androidx.camera.video.internal.encoder.EncodedDataImpl;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
	public final int selector;
	public final AtomicReference reference;

	public CompleterResolver(final AtomicReference reference, final int selector) {
		this.selector = selector;
		this.reference = reference;
	}

	@Override
	public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
		final int selector = this.selector;
		final AtomicReference reference = this.reference;
		// Selectors 0 and 1 go to the two encoded-data classes. Selector 2 and every other value
		// go to two different helpers on EncoderImpl.
		switch (selector) {
			case 0: {
				return BufferCopiedEncodedData.b(reference, completer);
			}
			case 1: {
				return EncodedDataImpl.b(reference, completer);
			}
			case 2: {
				return EncoderImpl.r(reference, completer);
			}
			default: {
				return EncoderImpl.n(reference, completer);
			}
		}
	}
}

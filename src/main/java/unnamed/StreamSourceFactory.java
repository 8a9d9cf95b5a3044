/*
 * Builds a translate request handler for one stream id and the given timeout. It returns null when
 * the service locator is not initialized or the id is not supported.
 */
package unnamed;

import java.util.function.LongFunction;

public final class StreamSourceFactory implements LongFunction {
    public final int streamId;

    public StreamSourceFactory(int streamId) {
        this.streamId = streamId;
    }

    @Override
    public final Object apply(long timeout) {
        if (!ServiceLocator.isInitialized()) {
            return null;
        }
        int streamId = this.streamId;
        if (!TranslatorRegistry.isSupported(streamId)) {
            return null;
        }
        ServiceLocator locator = ServiceLocator.getInstance();
        RecordStore store = StoreFactory.create(locator.context, streamId);
        locator = ServiceLocator.getInstance();
        // When settings say the id uses fallback, the store is wrapped in
        // FallbackTranslationEngine, and the handler receives the wrapped store.
        if (locator.settings.usesFallback(streamId)) {
            RecordStore fallbackStore = new FallbackTranslationEngine(locator.context, store);
            store = fallbackStore;
        }
        return new TranslateRequestHandler(store, timeout, false);
    }
}

/*
 * Wraps a deferred call so it can be posted as a Runnable. The constructor stores a selector byte
 * and two objects, and run casts them to the types its branch needs. Selector 0 passes them to
 * MaxFullscreenAdImpl.n, selector 1 logs an unsupported-language event, and any other value goes
 * to x2.t.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

/**
 * Runs one of several deferred callbacks, selected by {@code type}.
 */
public final class AdCallbackRunnable implements Runnable {
    public final byte type;
    public final Object target;
    public final Object argument;

    public AdCallbackRunnable(Object target, Object target2, byte b) {
        this.type = b;
        this.target = target;

        this.argument = target2;
    }

    @Override
    public final void run() {
        byte b = this.type;
        Object arg = this.argument;
        Object target = this.target;
        switch (b) {
            case 0:
                MaxFullscreenAdImpl.n((MaxFullscreenAdImpl) target, (com.applovin.impl.g3) arg);
                break;
            case 1:
                LogSink snackbarManager = (EngineDispatcher) target;
                SpeechChunk mediaResult = (SpeechChunk) arg;
                // Logs code -1 keyed by the chunk's utterance id, naming the language code that no
                // engine handles.
                snackbarManager.logEvent(-1, mediaResult.utteranceId, "No engine supports: " + mediaResult.languageCode);
                break;
            default:
                com.applovin.impl.x2.t((AppLovinAdDisplayListener) target, (AppLovinAd) arg);
        }
    }
}

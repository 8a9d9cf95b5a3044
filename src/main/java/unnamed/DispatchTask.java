/*
 * Runnable that forwards a retry step, together with its ChainedResult and ResultListener, to an
 * engine picked by the type byte.
 */
package unnamed;

import com.mg.translation.translate.RapidApiDeepTranslate;

/**
 * Runnable that hands a retry step to an engine; type 0 selects MicrosoftTranslateEngine and every other
 * value RapidApiDeepTranslate.
 */
public final class DispatchTask implements Runnable {
    public final ChainedResult context;
    public final TranslationEngineBase engine;
    public final ResultListener listener;
    public final byte type;

    public DispatchTask(TranslationEngineBase engine, ChainedResult context, ResultListener listener, byte type) {
        this.type = type;
        this.engine = engine;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        byte currentType = type;
        ResultListener currentListener = listener;
        ChainedResult currentContext = context;
        TranslationEngineBase currentEngine = engine;

        // Type 0 casts the engine to MicrosoftTranslateEngine, so any other engine given with type
        // 0 throws ClassCastException; the engine's own context is passed along with the chained
        // result and the listener.
        switch (currentType) {
            case 0: {
                MicrosoftTranslateEngine translateEngine = (MicrosoftTranslateEngine) currentEngine;
                translateEngine.retryOrFail(translateEngine.context, currentContext, currentListener);
                break;
            }

        }
    }
}

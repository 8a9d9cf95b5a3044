package unnamed;

/**
 * A failed GoogleTranslateEngine4 call (kind 0) or LanguageRegistry call (kind 3): the request
 * goes on to retryOrFail.
 */
public final class RequestErrorCallback implements Runnable {
    public final GoogleTranslateEngine4 engine;
    public final LanguageRegistry registry;
    public final NodeState request;
    public final ResultListener listener;
    public final byte kind;

    public RequestErrorCallback(GoogleTranslateEngine4 engine, NodeState request, ResultListener listener, byte kind) {
        this.engine = engine;
        this.registry = null;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    public RequestErrorCallback(LanguageRegistry registry, NodeState request, ResultListener listener, byte kind) {
        this.engine = null;
        this.registry = registry;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 3) {
            registry.retryOrFail(registry.context, request, listener);
            return;
        }
        engine.retryOrFail(engine.context, request, listener);
    }
}

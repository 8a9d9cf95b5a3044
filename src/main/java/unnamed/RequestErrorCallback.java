/*
 * Holds either a GoogleVipTranslateEngine or an IrctcapiTranslateEngine, set by whichever
 * constructor was used. On run it passes the failed request and listener to that engine's
 * retryOrFail with the engine's context.
 */
package unnamed;

/**
 * A failed GoogleVipTranslateEngine call (kind 0) or IrctcapiTranslateEngine call (kind 3): the request
 * goes on to retryOrFail.
 */
public final class RequestErrorCallback implements Runnable {
    public final GoogleVipTranslateEngine engine;
    public final IrctcapiTranslateEngine registry;
    public final NodeState request;
    public final ResultListener listener;
    public final byte kind;

    public RequestErrorCallback(GoogleVipTranslateEngine engine, NodeState request, ResultListener listener, byte kind) {
        this.engine = engine;
        this.registry = null;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    public RequestErrorCallback(IrctcapiTranslateEngine registry, NodeState request, ResultListener listener, byte kind) {
        this.engine = null;
        this.registry = registry;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // kind must match the constructor. A value of 3 reads registry and any other value reads
        // engine, and the field the constructor did not set is null.
        if (kind == 3) {
            registry.retryOrFail(registry.context, request, listener);
            return;
        }
        engine.retryOrFail(engine.context, request, listener);
    }
}

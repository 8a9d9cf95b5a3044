package unnamed;

/**
 * A failed GoogleTranslateEngine4 call: the request goes on to retryOrFail.
 */
public final class RequestErrorCallback implements Runnable {
    public final GoogleTranslateEngine4 engine;
    public final NodeState request;
    public final ResultListener listener;
    public final byte kind;

    public RequestErrorCallback(GoogleTranslateEngine4 engine, NodeState request, ResultListener listener, byte kind) {
        this.engine = engine;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        engine.retryOrFail(engine.context, request, listener);
    }
}

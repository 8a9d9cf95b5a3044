/*
 * Casts its first argument to a Throwable. Unless the stored element is the NO_ELEMENT sentinel,
 * it passes that element and the provider's current context to the dispatcher's undelivered
 * handler, and every call returns UnitResult.INSTANCE.
 */
package unnamed;

public final class ErrorCallbackHandler implements FunctionInvoker {
    public final Object element;
    public final ErrorDispatcher dispatcher;
    public final ContextProvider context;

    public ErrorCallbackHandler(Object element, ErrorDispatcher errorDispatcher, ContextProvider contextProvider) {
        this.element = element;
        this.dispatcher = errorDispatcher;
        this.context = contextProvider;
    }

    @Override // unnamed.FunctionInvoker
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        CoroutineContinuation continuation = (CoroutineContinuation) obj3;
        if (this.element != Sentinels.NO_ELEMENT) {
            UndeliveredCallbacks.invokeHandler(this.dispatcher.undeliveredHandler, this.element, this.context.getContext());
        }
        return UnitResult.INSTANCE;
    }
}

/*
 * Adapts a three-argument FunctionInvoker call into ErrorHandling.handleError, passing the stored
 * handler and original object with the continuation from the third argument. The throwable in the
 * first argument and the second argument are not passed on, and the result is always
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class ErrorHandlerCallback implements FunctionInvoker {
    public final DbFunction handler;
    public final Object original;

    public ErrorHandlerCallback(DbFunction dbFunction, Object obj) {
        this.handler = dbFunction;
        this.original = obj;
    }

    @Override // unnamed.FunctionInvoker
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable throwable = (Throwable) obj;
        CoroutineContinuation coroutineContinuation = (CoroutineContinuation) obj3;
        ErrorHandling.handleError(this.handler, this.original, coroutineContinuation);
        return UnitValue.INSTANCE;
    }
}

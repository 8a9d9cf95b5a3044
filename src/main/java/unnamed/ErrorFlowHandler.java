/*
 * Three-argument callback that dismisses its ErrorOwner and returns Unit.INSTANCE. It casts the
 * arguments to Throwable, Unit and CallContinuation first, so an argument of the wrong type throws
 * ClassCastException before dismiss runs.
 */
package unnamed;

public final class ErrorFlowHandler implements FunctionInvoker {
    public final ErrorOwner owner;

    public ErrorFlowHandler(ErrorOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        Unit unit = (Unit) obj2;
        CallContinuation continuation = (CallContinuation) obj3;
        this.owner.dismiss();
        return Unit.INSTANCE;
    }
}

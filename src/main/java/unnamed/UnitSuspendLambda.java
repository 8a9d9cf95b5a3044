/*
 * Suspend lambda whose body does no work and completes with Unit. invoke creates an arity-1
 * instance for the continuation, passes Unit to throwOnFailure and returns it. invokeSuspend
 * passes its incoming result to throwOnFailure, then returns Unit.
 */
package unnamed;

public final class UnitSuspendLambda extends SuspendLambda2 implements DbFunction {
    public UnitSuspendLambda(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new UnitSuspendLambda(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation2 continuation = (Continuation2) obj;
        new UnitSuspendLambda(1, continuation);
        Unit unit = Unit.INSTANCE;
        ResultChecks.throwOnFailure(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda of arity one. When invoked with a continuation, it copies itself bound to that
 * continuation and runs its body. The body wraps the captured request and passes it to the
 * captured ad loader, then finishes with Unit.
 */
package unnamed;

public final class LoadAdContinuation extends SuspendLambda2 implements DbFunction {
    public final ads_mobile_sdk.g03 $adLoader;
    public final AdLoadRequest $request;

    public LoadAdContinuation(ads_mobile_sdk.g03 adLoader, AdLoadRequest request, Continuation2 continuation) {
        super(1, continuation);
        this.$adLoader = adLoader;
        this.$request = request;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation) {
        return new LoadAdContinuation(this.$adLoader, this.$request, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LoadAdContinuation) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure delivered as the resume value before any loading happens.
        ResultChecks.throwOnFailure(obj);
        ads_mobile_sdk.wo1 loadRequest = new ads_mobile_sdk.wo1(this.$request);
        this.$adLoader.a(loadRequest);
        return Unit.INSTANCE;
    }
}

/*
 * A suspend lambda with two variants, chosen by kind: 0 yields the g8.v() instance, and any other
 * value yields the mc0.w() instance. create and invoke each build a fresh lambda of the same
 * variant for the given continuation. invoke then runs that lambda's invokeSuspend with the unit
 * value, which first rethrows any failure carried in the incoming result before producing the
 * message.
 */
package unnamed;

public final class DefaultInstanceLambda extends SuspendLambda2 implements TwoArgFunction {
    public final byte kind;

    public DefaultInstanceLambda(int i, Continuation2 continuation2, byte kind) {
        super(i, continuation2);
        this.kind = kind;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Any kind other than 0 is copied as 1, so new instances only ever hold 0 or 1.
        switch (this.kind) {
            case 0:
                return new DefaultInstanceLambda(2, continuation2, (byte) 0);
            default:
                return new DefaultInstanceLambda(2, continuation2, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ads_mobile_sdk.g8 message = (ads_mobile_sdk.g8) obj;
                Continuation2 continuation = (Continuation2) obj2;
                // The first argument is cast to the variant's message type but not passed on; only
                // the continuation carries over.
                return new DefaultInstanceLambda(2, continuation, (byte) 0).invokeSuspend(UnitValue.INSTANCE);
            }
            default: {
                ads_mobile_sdk.mc0 message = (ads_mobile_sdk.mc0) obj;
                Continuation2 continuation = (Continuation2) obj2;
                return new DefaultInstanceLambda(2, continuation, (byte) 1).invokeSuspend(UnitValue.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                ResultChecks.throwOnFailure(obj);
                ads_mobile_sdk.g8 message = ads_mobile_sdk.g8.v();
                // getClass acts as a null check and throws NullPointerException if v() returned
                // null.
                message.getClass();
                return message;
            }
            default: {
                ResultChecks.throwOnFailure(obj);
                ads_mobile_sdk.mc0 message = ads_mobile_sdk.mc0.w();
                message.getClass();
                return message;
            }
        }
    }
}

/*
 * Failure fallback for a result transform. It passes the incoming Throwable, together with 20309
 * and -1, to method a of the owner's field a. It then returns an empty byte array in place of a
 * result.
 */
package unnamed;

public final class ErrorLogFunction implements ResultTransform {
    public final ads_mobile_sdk.oy3 owner;

    public ErrorLogFunction(ads_mobile_sdk.oy3 owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        ads_mobile_sdk.ir0 eventId = ads_mobile_sdk.ir0.EVENT_ID_UNSPECIFIED;
        ((ads_mobile_sdk.hw1) this.owner.a).a(20309, -1L, th, null);
        return new byte[0];
    }
}

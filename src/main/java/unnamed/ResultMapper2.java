/*
 * Converts an incoming ms0 message into a CallResult through the owner's converter, choosing which
 * fields to pass by x$1(): for 2 it passes w and v, for 3 it passes w, y and v. Any other value
 * reports "Unreachable" and returns null.
 */
package unnamed;

public final class ResultMapper2 implements Mapper {
    public final ads_mobile_sdk.m24 owner;

    public ResultMapper2(ads_mobile_sdk.m24 owner) {
        this.owner = owner;
    }

    @Override
    public final CallResult apply(Object obj) {
        ads_mobile_sdk.ms0 message = (ads_mobile_sdk.ms0) obj;
        ResultConverter converter = owner.c;
        if (message.x$1() == 2) {
            return converter.convert(message.w(), message.v().i());
        }
        if (message.x$1() == 3) {
            return converter.convert(message.w(), message.y().i(), message.v().i());
        }
        ErrorReporter.report("Unreachable");
        return null;
    }
}

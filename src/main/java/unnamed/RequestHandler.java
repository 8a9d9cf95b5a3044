/*
 * Handles one request object, given a continuation argument, returning an untyped result.
 */
package unnamed;

public interface RequestHandler {
    Object handle(ads_mobile_sdk.z34 request, SuspendLambda2 continuation);
}

/*
 * Maps a SimpleRuntimeException input to the fixed invalid-response failure result, ignoring the
 * exception's details.
 */
package unnamed;

public final class InvalidResponseMapper implements Transformer {
    @Override // unnamed.Transformer
    public final Object apply(Object obj) {
        SimpleRuntimeException runtimeException = (SimpleRuntimeException) obj;
        return ads_mobile_sdk.l24.RESULT_FAILURE_INVALID_RESPONSE;
    }
}

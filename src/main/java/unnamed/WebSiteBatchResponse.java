package unnamed;

/**
 * The TranslatePlus reply to a batch request. No engine of the app sends batch requests, so nothing
 * reads it.
 */
public final class WebSiteBatchResponse {
}

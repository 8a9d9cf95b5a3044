package unnamed;

/**
 * Receives the outcome of one translation request.
 */
public interface BatchCallback {
    void onSuccess(BatchResult result);

    void onError(TranslateError error);
}

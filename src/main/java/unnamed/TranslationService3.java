package unnamed;

public interface TranslationService3 extends AutoCloseable {
    void translate(TranslationRequest translationRequest, BatchCallback batchCallback);

    void translateRequest(BatchRequest batchRequest, BatchCallback batchCallback);

    default Cancellable translateCancellable(TranslationRequest request, BatchCallback callback) {
        throw new UnsupportedOperationException("Cancellable requests require an SDK-created Translator");
    }

    default Cancellable translateCancellableRequest(BatchRequest request, BatchCallback callback) {
        throw new UnsupportedOperationException("Cancellable requests require an SDK-created Translator");
    }
}

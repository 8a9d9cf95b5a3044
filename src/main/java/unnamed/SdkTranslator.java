/*
 * A translator contract with single and batch requests, both reporting through a BatchCallback.
 * The cancellable start methods throw UnsupportedOperationException by default and work only where
 * an implementation overrides them.
 */
package unnamed;

public interface SdkTranslator extends AutoCloseable {
    void translate(TranslationRequest translationRequest, BatchCallback batchCallback);

    void translateBatch(BatchRequest batchRequest, BatchCallback batchCallback);

    /**
     * Redeclared without throws Exception, so try-with-resources on an SdkTranslator needs no
     * catch for close.
     */
    @Override
    void close();

    default Cancellable startTextTranslation(TranslationRequest request, BatchCallback callback) {
        throw new UnsupportedOperationException("Cancellable requests require an SDK-created Translator");
    }

    default Cancellable startBatchTranslation(BatchRequest request, BatchCallback callback) {
        throw new UnsupportedOperationException("Cancellable requests require an SDK-created Translator");
    }
}

/*
 * Wraps a batch callback so that a result covering only the texts actually sent is merged back,
 * through the stored Split, into the full original list before the wrapped callback sees it.
 * Errors pass straight through.
 */
package unnamed;

public final class BatchResultCallback implements BatchCallback {
    public final BatchCallback delegate;
    public final TextFilter.Split split;

    public BatchResultCallback(TextFilter.Split split, BatchCallback batchCallback) {
        this.split = split;
        this.delegate = batchCallback;
    }

    @Override
    public final void onSuccess(BatchResult batchResult) {
        BatchCallback delegate = this.delegate;
        TextFilter.Split aVar;
        BatchResult finalized;
        try {
            aVar = this.split;
            // A non-batch result, or any IllegalArgumentException thrown by the merge, is reported
            // as error 4003 instead of as a success.
            if (!batchResult.isBatch) throw new IllegalArgumentException("Expected batch result");

            finalized = new BatchResult(aVar.mergeTexts(batchResult.texts), batchResult.engineType, true, aVar.mergeDetails(batchResult.details), batchResult.resultType, batchResult.status);
        } catch (IllegalArgumentException ignored) {
            delegate.onError(ValueKind2.translationErrorForCode(4003, batchResult.engineType));
            return;
        }
        delegate.onSuccess(finalized);
    }

    @Override
    public final void onError(TranslateError fi) {
        this.delegate.onError(fi);
    }
}

/*
 * Accepts single and batch translation requests for one RecordStore source, turning each into a
 * NodeState (a ChainedResult for batches) whose flags reflect offline mode, VIP status and
 * CONTINUOUS mode. dispatch stamps the node with this handler's deadline and the current time,
 * records it as activeRequest and runs it through ServiceLocator. Online requests that are not
 * CONTINUOUS first pass the VIP check. Batches drop skippable texts before sending and wrap the
 * callback in BatchResultCallback, which merges results through the Split. close stops later
 * batches and closes the source and the queue.
 */
package unnamed;

import com.mg.translation.utils.TranslateUtils;

import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TranslateRequestHandler implements SdkTranslator {
    /**
     * Read once at construction; it matters only when a batch has nothing left to send.
     */
    public final boolean allowed = ServiceLocator.isInitialized();
    public volatile NodeState activeRequest;
    public final TaskQueue requestQueue = new TaskQueue();
    /**
     * Once close sets it, translateBatch returns without calling its callback.
     */
    public final AtomicBoolean closed = new AtomicBoolean();
    // The request's deadline (System.nanoTime()), as RequestDispatcher2 hands it to the engine factory
    public final long deadlineNanos;
    public final RecordStore source;
    public final boolean offlineMode;
    public volatile BooleanSupplierAdapter pendingTask;

    /**
     * True only when online, for a ChainedResult with hasKeys set (set for CONTINUOUS requests)
     * and at most 10 items: 10 texts qualify, 11 do not.
     */
    public final boolean isBatchable(NodeState nodeState) {
        return !this.offlineMode && nodeState instanceof ChainedResult && nodeState.hasKeys && ((ChainedResult) nodeState).getItems().size() <= 10;
    }

    /**
     * Reports error 2001 and returns true when the source is not a FallbackTranslationEngine,
     * TranslatorRegistry requires VIP for its row count and the user is not VIP, with a missing
     * ServiceLocator counting as not VIP; callers must stop when it returns true.
     */
    public final boolean rejectIfVipRequired(BatchCallback batchCallback) {
        RecordStore source = this.source;
        int rowCount = source.getRowCount();
        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        if (!(source instanceof FallbackTranslationEngine) && TranslatorRegistry.requiresVip(rowCount)
                && (serviceLocator == null || !TranslateUtils.isVip(((ContextProvider) serviceLocator.contextProvider).context))) {
            batchCallback.onError(ValueKind2.createTranslationError(2001, ErrorCategory.ENTITLEMENT, R.string.translation_error_vip_required, rowCount, 0, false, true));
            return true;
        }
        return false;
    }

    public final ResponseStreamListener createListener(BatchCallback batchCallback, NodeState nodeState) {
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        AtomicReference atomicReference = new AtomicReference<>();
        return new ResponseStreamListener(this, atomicBoolean, nodeState, atomicReference, batchCallback);
    }

    public final void dispatch(BatchCallback batchCallback, NodeState nodeState) {
        // A NodeState that is no longer current fails with error 1001 before it is stamped or
        // recorded.
        if (!nodeState.isCurrent()) {
            batchCallback.onError(ValueKind2.translationErrorForCode(1001, this.source.getRowCount()));
            return;
        }

        nodeState.deadlineNanos = this.deadlineNanos;
        nodeState.timestamp = System.currentTimeMillis();

        // activeRequest is written before the runnable is submitted, so it already names this
        // request when the runnable starts.
        this.activeRequest = nodeState;
        ServiceLocator.execute(nodeState.state, new DispatchRunnable19(this, nodeState, batchCallback, (byte) 2));
    }

    @Override
    public final void translate(TranslationRequest translationRequest, BatchCallback batchCallback) {
        // Offline mode and CONTINUOUS requests skip the VIP check.
        if (!this.offlineMode && translationRequest.options != RequestMode.CONTINUOUS && rejectIfVipRequired(batchCallback)) {
            return;
        }
        NodeState nodeState = new NodeState(translationRequest.text, translationRequest.sourceLanguageId, translationRequest.targetLanguageId);
        if (!this.offlineMode) {
            ServiceLocator serviceLocator = ServiceLocator.getInstance();
            // Online requests without a VIP user get hasChildren; CONTINUOUS ones get hasChildren
            // and hasKeys regardless, and offline ones get hasValues.
            if (serviceLocator == null || !TranslateUtils.isVip(((ContextProvider) serviceLocator.contextProvider).context)) {
                nodeState.hasChildren = true;
            }
        }
        if (translationRequest.options == RequestMode.CONTINUOUS) {
            nodeState.hasChildren = true;
            nodeState.hasKeys = true;
        }
        if (this.offlineMode) {
            nodeState.hasValues = true;
        }
        dispatch(batchCallback, nodeState);
    }

    @Override
    public final void translateBatch(BatchRequest batchRequest, BatchCallback batchCallback) {
        if (!this.offlineMode && batchRequest.mode != RequestMode.CONTINUOUS && rejectIfVipRequired(batchCallback)) {
            return;
        }
        if (this.closed.get()) {
            return;
        }
        List<String> list = batchRequest.texts;
        ArrayList tmpList;

        tmpList = new ArrayList(list);
        ArrayList filteredTexts = new ArrayList();
        ArrayList validIndices = new ArrayList();
        ArrayList invalidIndices = new ArrayList();
        for (int i = 0; i < tmpList.size(); i++) {
            // A null entry stops the batch at throwIllegalArgument before anything is dispatched.
            if (((String) tmpList.get(i)) == null) {
                CompositeKeyHelper.throwIllegalArgument("batch text is required");
                return;
            }
            String text = (String) tmpList.get(i);

            // Skippable texts are not sent but keep their positions: if only the middle of three
            // texts is skippable, filteredTexts holds texts 0 and 2, validIndices is [0, 2] and
            // invalidIndices is [1].
            if (!TextFilter.isSkippable(text)) {
                String filtered = text;
                filteredTexts.add(filtered);
                validIndices.add(i);
            } else {
                invalidIndices.add(i);
            }
        }
        TextFilter.Split split = new TextFilter.Split(tmpList, filteredTexts, validIndices, invalidIndices);
        ThreadPoolExecutor executor = NetworkTaskUtils.executor;

        // Only the texts that survived filtering are dispatched, with the same flag rules as
        // translate.
        if (!split.pendingTexts.isEmpty()) {
            NodeState nodeState = new ChainedResult(split.pendingTexts, batchRequest.sourceLanguageId, batchRequest.targetLanguageId);
            if (!this.offlineMode) {
                ServiceLocator serviceLocator = ServiceLocator.getInstance();
                if (serviceLocator == null || !TranslateUtils.isVip(((ContextProvider) serviceLocator.contextProvider).context)) {
                    nodeState.hasChildren = true;
                }
            }
            if (batchRequest.mode == RequestMode.CONTINUOUS) {
                nodeState.hasChildren = true;
                nodeState.hasKeys = true;
            }
            if (this.offlineMode) {
                nodeState.hasValues = true;
            }
            dispatch(new BatchResultCallback(split, batchCallback), nodeState);
            return;
        } else if (ServiceLocator.getInstance() == ServiceLocator.instance && (!this.allowed || ServiceLocator.instance != null)) {
            // Nothing needs translating: hand the original texts back as the result
            batchCallback.onSuccess(new BatchResult(split.texts, -1, true, new ArrayList<>(), 0, BatchResult.BatchStatus.COMPLETE));
            return;
        } else {
            // Reached when every text was skipped but ServiceLocator.getInstance() is not the
            // static instance, or when allowed was true at construction and that instance is null.
            batchCallback.onError(ValueKind2.translationErrorForCode(1001, this.source.getRowCount()));
            return;
        }
    }

    @Override
    public final void close() {
        this.closed.set(true);
        this.source.close();
        this.requestQueue.close();
    }

    public TranslateRequestHandler(RecordStore recordStore, long deadlineNanos, boolean offlineMode) {
        this.source = recordStore;
        this.deadlineNanos = deadlineNanos;
        this.offlineMode = offlineMode;
    }
}

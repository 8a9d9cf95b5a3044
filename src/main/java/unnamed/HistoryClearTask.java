package unnamed;

/**
 * Clearing the history: each deleted item answers here, and once every item has answered the
 * fragment shows how many were removed and how many failed.
 */
public final class HistoryClearTask implements TranslationHistoryRepository.Callback {
    public static final class Result {
        public int successCount;
        public int failedCount;
    }

    public final TranslationHistoryFragment fragment;
    public final int total;
    public final Result result = new Result();

    public HistoryClearTask(TranslationHistoryFragment fragment, int total) {
        this.fragment = fragment;
        this.total = total;
    }

    @Override
    public final void onSuccess(Object data) {
        result.successCount++;
        finishIfDone();
    }

    @Override
    public final void onFailure() {
        result.failedCount++;
        finishIfDone();
    }

    public final void finishIfDone() {
        if (result.successCount + result.failedCount == total) {
            fragment.showClearResult(result);
        }
    }
}

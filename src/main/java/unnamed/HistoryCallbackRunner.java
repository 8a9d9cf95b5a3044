package unnamed;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

import io.reactivex.functions.Action;

public final class HistoryCallbackRunner implements Action {
    public final int kind;
    public final RoomTranslationHistoryManager.HistoryCallback callback;

    /**
     * Stores the callback and kind exactly as the two-argument constructor does.
     */
    public HistoryCallbackRunner(RoomTranslationHistoryManager.HistoryCallback historyCallback, String string, int kind) {
        this.kind = kind;
        this.callback = historyCallback;
    }

    @Override
    public final void run() {
        // The callback runs on whatever thread invokes this action; nothing here switches threads.
        switch (this.kind) {
            case 0:
                this.callback.onResult(null);
                return;
            case 1:
                this.callback.onResult(true);
                return;
            case 2:
                this.callback.onResult(null);
                return;
            case 3:
                this.callback.onResult(null);
                return;
            case 4:
                this.callback.onResult(null);
                return;
            default:
                this.callback.onResult(null);
                return;
        }
    }

    public HistoryCallbackRunner(RoomTranslationHistoryManager.HistoryCallback historyCallback, int kind) {
        this.kind = kind;
        this.callback = historyCallback;
    }
}

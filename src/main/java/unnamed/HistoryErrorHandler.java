/*
 * Handles errors from the translation history manager's RxJava streams. It casts the emitted value
 * to Throwable and, for kinds 0 to 4 and 6, reports the operation as invalid to the captured
 * callback. Kind 5, and any kind above 6 or below 0, calls nothing on the callback, so the caller
 * gets no report for those errors.
 */
package unnamed;

import com.pelvalix.translate.google.module.file.database.RoomTranslationHistoryManager;

import io.reactivex.functions.Consumer;

public final class HistoryErrorHandler implements Consumer {
    public final int kind;
    public final RoomTranslationHistoryManager.HistoryCallback callback;

    public HistoryErrorHandler(RoomTranslationHistoryManager.HistoryCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        // A non-Throwable value fails here with ClassCastException. A null passes the cast but
        // throws NullPointerException at the first message read, before the callback in the kinds
        // that have one.
        Throwable throwable = (Throwable) value;
        switch (kind) {
            case 0 -> {
                throwable.getMessage();
                callback.onInvalid();
                throwable.getMessage();
            }
            case 1 -> {
                throwable.getMessage();
                callback.onInvalid();
                throwable.getMessage();
            }
            case 2 -> {
                throwable.getMessage();
                callback.onInvalid();
                throwable.getMessage();
            }
            case 3 -> {
                throwable.getMessage();
                callback.onInvalid();
                throwable.getMessage();
            }
            case 4 -> {
                throwable.getMessage();
                callback.onInvalid();
                throwable.getMessage();
            }
            // This kind does not call the callback, unlike the kinds on either side of it.
            case 5 -> {
                throwable.getMessage();
                throwable.getMessage();
            }
            case 6 -> {
                throwable.getMessage();
                callback.onInvalid();
                throwable.getMessage();
            }
            default -> {
                throwable.getMessage();
                throwable.getMessage();
            }
        }
    }
}

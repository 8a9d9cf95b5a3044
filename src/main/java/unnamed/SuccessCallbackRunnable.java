/*
 * Rx Action that, when run, reports success by calling the stored callback's onSuccess with
 * Boolean.TRUE.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class SuccessCallbackRunnable implements Action {
    
    public final TranslationHistoryRepository.Callback callback;

    public SuccessCallbackRunnable(TranslationHistoryRepository.Callback callback, String str) {

        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(Boolean.TRUE);
    }
}

/*
 * RxJava Action that reports completion by calling the stored callback's onSuccess with null. The
 * constructor's string argument is not kept.
 */
package unnamed;

import io.reactivex.functions.Action;

public final class OnSuccessRunnable implements Action {
    public final TranslationHistoryRepository.Callback callback;

    public OnSuccessRunnable(TranslationHistoryRepository.Callback callback, String ignored) {
        this.callback = callback;
    }


    @Override
    public final void run() {
        this.callback.onSuccess(null);
    }
}

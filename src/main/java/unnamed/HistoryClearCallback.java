/*
 * Shows one toast for whichever of onSuccess and onError first claims the shared AtomicBoolean;
 * every later call, from this callback or any other holding the same flag, shows nothing.
 */
package unnamed;

import com.pelvalix.translate.google.R;

import java.util.concurrent.atomic.AtomicBoolean;

/** History clear callback using repository async callback. */
public final class HistoryClearCallback implements TranslationHistoryRepository.Callback {
    public final TranslationHistoryFragment fragment;
    public final AtomicBoolean done;

    public HistoryClearCallback(TranslationHistoryFragment fragment, AtomicBoolean done) {
        this.fragment = fragment;
        this.done = done;
    }

    @Override
    public final void onSuccess(Object result) {
        // compareAndSet flips the flag from false to true for one caller only, so a repeated or
        // racing completion cannot show a second toast.
        if (done.compareAndSet(false, true)) {
            fragment.showFormattedToast(R.string.history_clear_success_str);
        }
    }

    @Override
    public final void onError() {
        if (done.compareAndSet(false, true)) {
            fragment.showFormattedToast(R.string.history_clear_failed);
        }
    }
}

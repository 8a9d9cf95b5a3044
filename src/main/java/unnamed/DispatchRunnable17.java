/*
 * Runs one deferred action chosen by the type byte, casting target to the class that type expects.
 * Type 0 tells a TranslationView listener to destroy, type 4 starts an update check for a live
 * MainActivity, and type 7 shows a voice-unsupported toast. Any other type returns without acting.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.main.MainActivity;
import com.mg.translation.language.LanguageVO;

public final class DispatchRunnable17 implements Runnable {
    public final byte type;
    public final Object target;

    public DispatchRunnable17(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                TranslationView.TranslationCallback callback = ((TranslationView) this.target).listener;
                if (callback != null) {
                    callback.onDestroy();
                }
                return;
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                if (!mainActivity.isFinishing() && !mainActivity.isDestroyed() && !mainActivity.isFinishing()
                        && !mainActivity.isDestroyed()) {
                    // The returned disposable goes into the activity's disposables, so the check's
                    // lifetime is tied to that container.
                    mainActivity.disposables.add(UpdateChecker.check(mainActivity.getApplicationContext(), new UpdatePromptCallback(mainActivity)));
                }
                return;
            case 7:
                TextTranslateFragment textTranslateFragment = ((FragmentErrorHandler) this.target).fragment;
                // isAdded guards getString, which throws when the fragment is not attached to a
                // context.
                if (textTranslateFragment.isAdded()) {
                    textTranslateFragment.showToast(textTranslateFragment.getString(R.string.voice_not_support_str));
                    return;
                }
                return;
        }
    }
}

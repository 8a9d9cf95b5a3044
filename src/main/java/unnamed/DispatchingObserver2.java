/*
 * Lifecycle observer that turns LiveData changes into refresh calls on a
 * TranslationAreaSettingView, choosing the call by a kind byte: kind 0 refreshes the target
 * language and kind 1 the source language. The emitted value only triggers the refresh; any other
 * kind ignores the change.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class DispatchingObserver2 implements Observer {
    public final byte kind;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                TranslationAreaSettingView translationAreaSettingView = (TranslationAreaSettingView) target;
                // The cast throws ClassCastException if kind 0 is wired to LiveData that does not
                // emit strings.
                String str = (String) value;
                translationAreaSettingView.updateTranslateLanguage();
                break;
            case 1:
                ((TranslationAreaSettingView) target).updateSourceLanguage();
                break;
        }
    }

    public DispatchingObserver2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}

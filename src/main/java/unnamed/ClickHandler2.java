/*
 * Click listener that dispatches on a type byte. Only type 0 is handled: it casts the target to
 * TranslationAreaSettingView and calls pressThenRun with the clicked view and a type-0
 * UiActionRunnable. Any other type value ignores the click.
 */
package unnamed;

import android.view.View;

public final class ClickHandler2 implements View.OnClickListener {
    public final byte clickType;
    public final Object target;

    public ClickHandler2(Object target, byte clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                final TranslationAreaSettingView translationAreaSettingView = (TranslationAreaSettingView) this.target;
                translationAreaSettingView.pressThenRun(view, new UiActionRunnable(translationAreaSettingView, (byte) 0));
                return;
        }
    }
}

/*
 * Runs one of several deferred UI actions chosen by the kind byte, casting the stored target to
 * the type that kind expects. Kind 0 opens the area-mode picker, 2 opens the translation screen, 5
 * loads an ad, 6 hides a result view, 7 stops the capture service and 9 shows the soft keyboard.
 * Other kinds do nothing.
 */
package unnamed;

import com.mg.translation.floatview.FloatOptionSelectView;

import com.jeremyliao.liveeventbus.LiveEventBus;

import com.mg.base.MmkvUtils;

import android.app.Service;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.mg.translation.floatview.TranslationResultView;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.R;

public final class UiActionRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public UiActionRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                TranslationAreaSettingView translationAreaSettingView = (TranslationAreaSettingView) target;
                Context context = translationAreaSettingView.appContext;
                String[] stringArray = context.getResources().getStringArray(R.array.translate_area_mode_data_entries);
                // The stored area mode, or 0 when unset, marks which entry is preselected. It must
                // index into the entries array.
                int g = MmkvUtils.getInstance(context).getInt("AREA_TYPE_KEY", 0);
                FloatOptionSelectView optionsDialogBuilder = new FloatOptionSelectView(context);
                optionsDialogBuilder.setTitle(R.string.translation_setting_translation_title);
                optionsDialogBuilder.options = stringArray;
                optionsDialogBuilder.selectedIndex = g;
                // A new mode is stored and broadcast, the label refreshed and the panel closed.
                optionsDialogBuilder.selectedListener = (position, option) -> {
                    // The stored value is read again at selection time, so picking the mode that
                    // is already saved changes and broadcasts nothing.
                    if (position == MmkvUtils.getInstance(context).getInt("AREA_TYPE_KEY", 0)) {
                        return;
                    }
                    // putInt takes the value first and the key second.
                    MmkvUtils.getInstance(context).putInt(position, "AREA_TYPE_KEY");
                    // The new mode is posted as its decimal string, for example position 2 is sent
                    // as "2".
                    LiveEventBus.get("AREA_MODE_CHANGE_VALUE_CHANGE").post(String.valueOf(position));
                    translationAreaSettingView.updateAreaText();
                    translationAreaSettingView.onLayoutChanged();
                };
                optionsDialogBuilder.show();
                return;
            case 2:
                TranslateTypeHost translateTypeHost = (TranslateTypeHost) target;
                // The activity opens only while the host is attached and the floating service is
                // not running.
                if (translateTypeHost.isAdded() && !translateTypeHost.floatServiceRunning) {
                    translateTypeHost.openTranslationActivity();
                    return;
                }
                return;
            case 5:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) target;
                // An ad is requested only when the fragment is attached, has a context and holds
                // no native ad yet, so a loaded ad is not replaced.
                if (textTranslateFragment.isAdded() && textTranslateFragment.getContext() != null && textTranslateFragment.nativeAd == null) {
                    textTranslateFragment.loadAd(false);
                    return;
                }
                return;
            case 6:
                TranslationResultView translationResultView = (TranslationResultView) target;
                // A detached view is skipped, so no hide animation starts on it.
                if (translationResultView.isAttachedToWindow()) {
                    translationResultView.startHide();
                }
                return;
            case 7:
                Service service = (UnifiedCaptureService) target;
                service.stopSelf();
                return;
            case 9:
                View view = (View) target;
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}

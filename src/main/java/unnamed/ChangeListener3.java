/*
 * Acts as a LiveData observer whose behaviour is chosen by the kind byte. Kind 0 treats the target
 * as a text translation fragment and recounts today's text translations from the history list.
 * Every other kind treats the target as the floating ball manager and pushes a new sub mode to the
 * ball view. The target is cast on each change, so the kind and the target type must match when
 * the listener is built.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.MmkvUtils;

import com.mg.base.BaseUtils;

import android.content.Context;

import com.mg.translation.floatview.mode.FloatBallManager;
import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.floatview.mode.FloatBallModeManager;
import com.mg.translation.floatview.mode.NormalSubMode;
import com.pelvalix.translate.google.module.text.TextTranslationViewModel;
import com.pelvalix.translate.google.vo.TranslationHistoryItem;

import java.util.Calendar;
import java.util.List;

public final class ChangeListener3 implements Observer {
    /**
     * 0 selects the history count branch; any other value selects the floating ball branch.
     */
    public final byte kind;
    public final Object target;

    public ChangeListener3(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object subMode) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) target;
                List<TranslationHistoryItem> list = (List<TranslationHistoryItem>) subMode;
                int i = 0;
                // A null or empty list leaves the count at 0, and that 0 is still published.
                if (!(list == null || list.isEmpty())) {
                    // The cutoff is midnight at the start of today in the default time zone; for
                    // example, an entry at 09:30 today counts, and one at 23:59 yesterday does
                    // not.
                    Calendar instance = Calendar.getInstance();
                    instance.set(Calendar.HOUR_OF_DAY, 0);
                    instance.set(Calendar.MINUTE, 0);
                    instance.set(Calendar.SECOND, 0);
                    instance.set(Calendar.MILLISECOND, 0);
                    long timeInMillis = instance.getTimeInMillis();
                    for (TranslationHistoryItem translationHistoryItem : list) {
                        if (!(translationHistoryItem == null || translationHistoryItem.getTimestamp() < timeInMillis)) {
                            String fileType = translationHistoryItem.getFileType();
                            // Only TEXT_INPUT and TEXT entries count; null entries and other file
                            // types are skipped.
                            if ("TEXT_INPUT".equals(fileType) || "TEXT".equals(fileType)) {
                                i++;
                            }
                        }
                    }
                }
                TextTranslationViewModel translateViewModel = textTranslateFragment.viewModel;
                // Nothing is published if the fragment has no view model yet.
                if (translateViewModel != null) {
                    translateViewModel.todayCountText.setValue(translateViewModel.formatTodayCount(i));
                }
                return;
            default:
                FloatBallManager floatBallManager = (FloatBallManager) target;
                NormalSubMode subMode2 = (NormalSubMode) subMode;
                // The sub mode is ignored while no ball view exists.
                if (floatBallManager.ballView != null) {
                    FloatBallModeManager settingsStore = floatBallManager.settingsStore;
                    // The stored mode is re-read and cached in the settings store before the
                    // decision, so a mode switch made elsewhere is honoured.
                    FloatBallMode mode = FloatBallMode.fromValue(BaseUtils.getMode(settingsStore.appContext));
                    settingsStore.mode = mode;
                    // Only modes that carry sub modes forward the value to the view.
                    if (mode.hasSubMode) {
                        floatBallManager.ballView.setSubMode(subMode2);
                    }
                }
                return;
        }
    }
}

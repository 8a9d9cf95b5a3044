package unnamed;

import android.view.View;

import com.mg.base.MmkvUtils;

import com.mg.translation.floatview.AreaScreenSettingRunnable;
import com.mg.translation.floatview.AreaScreenSettingView;

/**
 * Click listener whose kind picks which action runs on the shared settings view.
 */
public final class AreaScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final AreaScreenSettingView settingView;

    public AreaScreenClickListener(AreaScreenSettingView areaScreenSettingView, int kind) {
        this.kind = kind;
        this.settingView = areaScreenSettingView;
    }

    @Override
    public final void onClick(View view) {
        AreaScreenSettingView areaScreenSettingView = this.settingView;
        // Kind 0 closes the panel. Kinds 1 and 2 ask for the target and the source language picker,
        // and kind 3 passes AreaScreenSettingRunnable with 1. Any other kind passes
        // AreaScreenSettingRunnable with 0.
        switch (this.kind) {
            case 0:
                areaScreenSettingView.hideWithPress(view);
                return;
            case 1:
                areaScreenSettingView.pressThenRun(view, () -> notifyLanguagePick(areaScreenSettingView, false));
                return;
            case 2:
                areaScreenSettingView.pressThenRun(view, () -> notifyLanguagePick(areaScreenSettingView, true));
                return;
            case 3:
                areaScreenSettingView.pressThenRun(view, new AreaScreenSettingRunnable(areaScreenSettingView, 1));
                return;
            default:
                areaScreenSettingView.pressThenRun(view, new AreaScreenSettingRunnable(areaScreenSettingView, 0));
                return;
        }
    }

    /**
     * Hands the stored language pair and the panel's top to the view's listener, which opens the
     * language picker for the source (true) or the target side.
     */
    public static void notifyLanguagePick(AreaScreenSettingView view, boolean isSource) {
        if (view.listener != null) {
            view.listener.onAreaChanged(view.binding.sourceLayout.getTop(),
                    MmkvUtils.getInstance(view.appContext).getString("source_country_language", null),
                    MmkvUtils.getInstance(view.appContext).getString("translate_country_language", null), isSource);
        }
    }
}

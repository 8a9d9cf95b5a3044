/*
 * Refreshes one title of a full-screen settings fragment when an observed String changes, then
 * calls the fragment's refreshResults. Selector 0 shows, in exportTitle, the name of the typeface
 * stored through BaseUtils; any other value shows, in shadowTitle, the text for the stored OCR
 * result show mode. The emitted value is not used beyond the cast, so each title is read back from
 * BaseUtils.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.pelvalix.translate.google.databinding.FragmentFullScreenSettingBinding;
import com.pelvalix.translate.google.module.setting.SettingFullScreenFragment;

import java.util.ArrayList;

public final class FullScreenSettingObserver
implements Observer {
    public final int field;
    public final SettingFullScreenFragment object;

    public FullScreenSettingObserver(SettingFullScreenFragment settingFullScreenFragment, int n) {
        this.field = n;
        this.object = settingFullScreenFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // A non-String emission throws ClassCastException here, before either branch runs.
        String string = (String)object;
        SettingFullScreenFragment settingFullScreenFragment = this.object;
        ArrayList arrayList = SettingFullScreenFragment.speedRates;
        switch (this.field) {
            default: {
                BaseUtils.getOcrResultShowMode(settingFullScreenFragment.requireContext());
                ((FragmentFullScreenSettingBinding)settingFullScreenFragment.binding).shadowTitle.setText(settingFullScreenFragment.getShowModeText(BaseUtils.getOcrResultShowMode(settingFullScreenFragment.requireContext())));
                settingFullScreenFragment.refreshResults();
                return;
            }
            case 0: 
        }
        ((FragmentFullScreenSettingBinding)settingFullScreenFragment.binding).exportTitle.setText(settingFullScreenFragment.getTypefaceName(BaseUtils.getTypefaceType(settingFullScreenFragment.requireContext())));
        settingFullScreenFragment.refreshResults();
    }
}

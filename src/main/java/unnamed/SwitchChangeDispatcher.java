/*
 * One listener class serves two switches of FullScreenSettingFragment, chosen by kind when built;
 * each change is saved first and then applied to the fragment.
 */
package unnamed;

import com.mg.base.MmkvUtils;
import com.mg.base.SpUtil;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Full-screen settings switches, by kind: 0 paragraph (not line) results, 1 hides the top button
 * of the result and with it the preview's tools toggle.
 */
public final class SwitchChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final FullScreenSettingFragment fragment;

    public SwitchChangeDispatcher(FullScreenSettingFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // This key is kept with SpUtil, while kind 1 uses MmkvUtils, so code reading
                // either key must use the same store.
                SpUtil.getInstance(fragment.requireContext()).saveBoolean("key_ocr_duanluo_line_mode", isChecked);
                fragment.refreshResultImage();
                return;
            // Every kind other than 0 lands here.
            default:
                MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_top_Button_close_state", isChecked);
                fragment.mViewDataBinding.iconImage.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                // The tools are collapsed whatever state the switch is in.
                fragment.setFullscreenToolsExpanded(false);
                return;
        }
    }
}

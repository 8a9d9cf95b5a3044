/*
 * Handles the text background switch. It saves the checked state in the key-value store, enables
 * or disables the fragment's speed controls to match, and then redraws the result image.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.CompoundButton;

import java.util.ArrayList;

public final class TextBackgroundToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FullScreenSettingFragment fragment;

    public TextBackgroundToggleListener(FullScreenSettingFragment fullScreenSettingFragment) {
        this.fragment = fullScreenSettingFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ArrayList itemList = FullScreenSettingFragment.speedRates;
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // listener must only fire while it is.
        MmkvUtils.getInstance(this.fragment.requireContext()).putBoolean("setting_text_background_state", isChecked);
        this.fragment.setSpeedControlsEnabled(isChecked);
        this.fragment.refreshResultImage();
    }
}

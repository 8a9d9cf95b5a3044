/*
 * Saves the close-button switch under "setting_Button_close_state" and shows or hides the
 * preview's header row to match.
 */
package unnamed;

import android.view.View;

import com.mg.base.MmkvUtils;

import android.widget.CompoundButton;

/**
 * Full-screen settings: the close button of the result, shown in the preview's close row.
 */
public final class CloseButtonSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FullScreenSettingFragment fragment;

    public CloseButtonSwitchListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MmkvUtils.getInstance(fragment.requireContext()).putBoolean("setting_Button_close_state", isChecked);
        // GONE rather than INVISIBLE, so the hidden header takes no space in the preview layout.
        fragment.mViewDataBinding.headerLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}

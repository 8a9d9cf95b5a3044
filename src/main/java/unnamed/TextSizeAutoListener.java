/*
 * Persists the auto text-size switch and updates the settings screen to match. When auto is on,
 * eighthRow is shown and fourthRow hidden, and the reverse when it is off. Afterwards it redraws
 * the result image so the preview reflects the new mode.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.view.View;
import android.widget.CompoundButton;

public final class TextSizeAutoListener implements CompoundButton.OnCheckedChangeListener {
    public final FullScreenSettingFragment fragment;

    public TextSizeAutoListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Saved under "TEXTSIZE_AUTO_KEY" before the views change, so a reload reads the value the
        // user just chose.
        MmkvUtils.getInstance(fragment.requireContext()).putBoolean("TEXTSIZE_AUTO_KEY", isChecked);
        fragment.mViewDataBinding.eighthRow.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        fragment.mViewDataBinding.fourthRow.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        fragment.refreshResultImage();
    }
}

/*
 * Writes the switch's new state to the key_translate_fangda_mode preference on every toggle. The
 * fragment is used only for its context.
 */
package unnamed;

import com.mg.base.SpUtil;

import android.widget.CompoundButton;

/**
 * Full-screen settings: a click on a result enlarges it.
 */
public final class EnlargeModeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FullScreenSettingFragment fragment;

    public EnlargeModeSwitchListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // requireContext throws if the toggle fires while the fragment is detached.
        SpUtil.getInstance(fragment.requireContext()).saveBoolean("key_translate_fangda_mode", isChecked);
    }
}

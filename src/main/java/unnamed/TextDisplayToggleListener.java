/*
 * Saves the one-line switch, then updates the fragment twice: the result-mode row follows the
 * switch, and the result image is redrawn.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.CompoundButton;

/**
 * Full-screen settings: one-line text display locks the result-mode row and greys its texts.
 */
public final class TextDisplayToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final FullScreenSettingFragment fragment;

    public TextDisplayToggleListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored before the fragment is refreshed.
        MmkvUtils.getInstance(fragment.requireContext()).putBoolean("key_ocr_one_line_mode", isChecked);
        fragment.setTextDisplayEnabled(isChecked);
        fragment.refreshResultImage();
    }
}

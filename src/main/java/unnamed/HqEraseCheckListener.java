/*
 * Each time the switch changes, stores its state in MMKV under COMIC_TRANSLATE_HQ_ERASE, using the
 * owning fragment's context.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.CompoundButton;

public final class HqEraseCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ComicSettingFragment owner;

    public HqEraseCheckListener(ComicSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        MmkvUtils.getInstance(this.owner.requireContext()).putBoolean("COMIC_TRANSLATE_HQ_ERASE", isChecked);
    }
}

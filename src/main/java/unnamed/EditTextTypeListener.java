/*
 * Saves a toggle's checked state under CHAT_EDITTEXT_TYPE_KEY in MMKV storage on every change.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.widget.CompoundButton;

public final class EditTextTypeListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatFragment2 fragment;

    public EditTextTypeListener(ChatFragment2 chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // requireContext throws IllegalStateException if the fragment is detached when this fires.
        MmkvUtils.getInstance(this.fragment.requireContext()).putBoolean("CHAT_EDITTEXT_TYPE_KEY", z);
    }
}

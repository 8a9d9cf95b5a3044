/*
 * Passes a dialog's dismissal on to its target, chosen by tag. Only tag 3 acts: it reads the style
 * flag saved under STYLE_KEY (0 when unset) and shows that style's name in a SettingChatFragment's
 * title field; any other tag ignores the dismissal.
 */
package unnamed;

import android.content.DialogInterface;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.module.setting.SettingChatFragment;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int tag;
    public final Object target;

    public DismissDispatcher(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.tag) {
            case 3:
                SettingChatFragment settingChatFragment = (SettingChatFragment) this.target;
                int i = MmkvUtils.getInstance(settingChatFragment.requireContext()).getInt("STYLE_KEY", 0);
                settingChatFragment.binding.editTextTitleView.setText(settingChatFragment.getStyleName(i));
                return;
        }
    }
}

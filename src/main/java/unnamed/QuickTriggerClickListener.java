package unnamed;

import android.view.View;

import com.pelvalix.translate.google.databinding.FragmentQuickTriggersSettingBinding;
import com.pelvalix.translate.google.module.setting.SettingQuickTriggersFragment;

// 快捷触发设置页的开关点击:持 kind 区分切换哪个开关
public final class QuickTriggerClickListener implements View.OnClickListener {

    public final int kind;
    public final SettingQuickTriggersFragment target;

    public QuickTriggerClickListener(SettingQuickTriggersFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SettingQuickTriggersFragment target = this.target;
                // Kind 0 flips the volume key switch, and any other kind flips the clipboard
                // switch; binding must be set by then, or the click throws.
                target.binding.volumeKeySwitch.toggle();
                break;
            }
            default: {
                SettingQuickTriggersFragment target = this.target;
                target.binding.clipboardSwitch.toggle();
            }
        }

    }
}

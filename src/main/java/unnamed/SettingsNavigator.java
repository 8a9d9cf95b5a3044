/*
 * Runnable bound to a TranslateSettingFragment that, when run, starts one of eight settings
 * activities chosen by the type given at construction. Each branch builds an explicit Intent from
 * the fragment's context and passes it to the fragment's startActivity. The fragment must
 * therefore be attached when run is called.
 */
package unnamed;

import android.content.Intent;

import com.pelvalix.translate.google.module.setting.SettingsAreaActivity;
import com.pelvalix.translate.google.module.setting.SettingsAutoActivity;
import com.pelvalix.translate.google.module.setting.SettingsChatActivity;
import com.pelvalix.translate.google.module.setting.SettingsComicActivity;
import com.pelvalix.translate.google.module.setting.SettingsFloatActivity;
import com.pelvalix.translate.google.module.setting.SettingsFullScreenActivity;
import com.pelvalix.translate.google.module.setting.SettingsQuickTriggersActivity;
import com.pelvalix.translate.google.module.setting.SettingsSubtitleActivity;
import com.pelvalix.translate.google.module.setting.TranslateSettingFragment;

public final class SettingsNavigator implements Runnable {
    /**
     * 0 opens full screen, 1 subtitle, 2 comic, 3 float, 4 quick triggers, 5 area and 6 auto
     * settings; every other value opens the chat screen.
     */
    public final int type;
    /**
     * Supplies both the Context for each Intent and the startActivity call that launches it.
     */
    public final TranslateSettingFragment fragment;

    public SettingsNavigator(TranslateSettingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Opens the settings screen selected by type
    @Override // java.lang.Runnable
    public final void run() {
        // requireContext throws IllegalStateException if the fragment is detached. Running this
        // after the fragment leaves its host therefore crashes instead of doing nothing.
        switch (this.type) {
            case 0:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), (Class<?>) SettingsFullScreenActivity.class));
                return;
            case 1:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), (Class<?>) SettingsSubtitleActivity.class));
                return;
            case 2:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), (Class<?>) SettingsComicActivity.class));
                return;
            case 3:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), (Class<?>) SettingsFloatActivity.class));
                return;
            case 4:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), (Class<?>) SettingsQuickTriggersActivity.class));
                return;
            case 5:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), (Class<?>) SettingsAreaActivity.class));
                return;
            case 6:
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), (Class<?>) SettingsAutoActivity.class));
                return;
            default:
                // Default covers type 7 and any unexpected value, so a wrong type opens chat
                // settings instead of failing.
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), (Class<?>) SettingsChatActivity.class));
                return;
        }
    }
}

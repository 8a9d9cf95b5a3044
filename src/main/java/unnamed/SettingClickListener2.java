/*
 * Routes a view click to a captured SettingMainView, using a variant fixed at construction.
 * Variant 0 calls onViewClick, and every other variant calls onOptionClick with a new
 * SettingMainViewClickTask built on the same view.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.SettingMainView;

public final class SettingClickListener2 implements View.OnClickListener {

    public final int variant;
    public final SettingMainView settingView;

    public SettingClickListener2(SettingMainView settingView, int variant) {
        this.settingView = settingView;
        this.variant = variant;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0: settingView.onViewClick(v); break;
            // Variant numbers do not equal task codes: 1 gives 5, 2 gives 3, 3 gives 2, 4 gives 4,
            // 5 gives 0, 6 gives 1, and any other value gives 6. A fresh task object is built on
            // each click.
            case 1: settingView.onOptionClick(v, new SettingMainViewClickTask(settingView, 5)); break;
            case 2: settingView.onOptionClick(v, new SettingMainViewClickTask(settingView, 3)); break;
            case 3: settingView.onOptionClick(v, new SettingMainViewClickTask(settingView, 2)); break;
            case 4: settingView.onOptionClick(v, new SettingMainViewClickTask(settingView, 4)); break;
            case 5: settingView.onOptionClick(v, new SettingMainViewClickTask(settingView, 0)); break;
            case 6: settingView.onOptionClick(v, new SettingMainViewClickTask(settingView, 1)); break;
            default: settingView.onOptionClick(v, new SettingMainViewClickTask(settingView, 6)); break;
        }
    }
}

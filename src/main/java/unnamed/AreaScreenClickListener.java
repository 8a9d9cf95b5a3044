package unnamed;

import android.view.View;

import com.mg.translation.floatview.AreaScreenSettingRunnable;
import com.mg.translation.floatview.AreaScreenSettingView;

/**
 * Click listener whose kind picks which action runs on the shared settings view.
 */
public final class AreaScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final AreaScreenSettingView settingView;

    public AreaScreenClickListener(AreaScreenSettingView areaScreenSettingView, int i) {
        this.kind = i;
        this.settingView = areaScreenSettingView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AreaScreenSettingView areaScreenSettingView = this.settingView;
        // Kind 0 handles the click directly. Kinds 1 and 2 pass AreaSettingRunnable with 0 and 1,
        // and kind 3 passes AreaScreenSettingRunnable with 1. Any other kind passes
        // AreaScreenSettingRunnable with 0.
        switch (i) {
            case 0:
                int i2 = AreaScreenSettingView.DEFAULT_INDEX;
                areaScreenSettingView.onItemClick(view);
                return;
            case 1:
                int i3 = AreaScreenSettingView.DEFAULT_INDEX;
                areaScreenSettingView.pressThenRun(view, new AreaSettingRunnable(areaScreenSettingView, 0));
                return;
            case 2:
                int i4 = AreaScreenSettingView.DEFAULT_INDEX;
                areaScreenSettingView.pressThenRun(view, new AreaSettingRunnable(areaScreenSettingView, 1));
                return;
            case 3:
                int i5 = AreaScreenSettingView.DEFAULT_INDEX;
                areaScreenSettingView.pressThenRun(view, new AreaScreenSettingRunnable(areaScreenSettingView, 1));
                return;
            default:
                int i6 = AreaScreenSettingView.DEFAULT_INDEX;
                areaScreenSettingView.pressThenRun(view, new AreaScreenSettingRunnable(areaScreenSettingView, 0));
                return;
        }
    }
}

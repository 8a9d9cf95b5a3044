/*
 * Click handler for a floating common-settings view, where kind picks the reaction. Most kinds
 * call pressThenRun with the clicked view and a runnable bound to the same settings view; only the
 * runnable class and its own kind number change. Kind 2 calls hideWithPress instead. The mapping
 * is: kind 0 to CommonSettingRunnable 1, kind 1 to CommonSettingRunnable 3, kinds 3 and 4 to
 * SettingViewRunnable 0 and 1, and kind 5 to CommonSettingRunnable 2.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.CommonSettingRunnable;
import com.mg.translation.floatview.CommonSettingView;

public final class CommonSettingClickListener implements View.OnClickListener {
    public final int kind;
    public final CommonSettingView settingView;

    public CommonSettingClickListener(CommonSettingView settingView, int kind) {

        this.kind = kind;
        this.settingView = settingView;
    }

    @Override
    public final void onClick(View view) {
            CommonSettingView commonView = this.settingView;
            int defaultIndex;
            switch (this.kind) {
                case 0:
                    defaultIndex = CommonSettingView.DEFAULT_INDEX;
                    commonView.pressThenRun(view, new CommonSettingRunnable(commonView, 1));
                    return;
                case 1:
                    defaultIndex = CommonSettingView.DEFAULT_INDEX;
                    commonView.pressThenRun(view, new CommonSettingRunnable(commonView, 3));
                    return;
                case 2:
                    defaultIndex = CommonSettingView.DEFAULT_INDEX;
                    commonView.hideWithPress(view);
                    return;
                case 3:
                    defaultIndex = CommonSettingView.DEFAULT_INDEX;
                    commonView.pressThenRun(view, new SettingViewRunnable(commonView, 0));
                    return;
                case 4:
                    defaultIndex = CommonSettingView.DEFAULT_INDEX;
                    commonView.pressThenRun(view, new SettingViewRunnable(commonView, 1));
                    return;
                case 5:
                    defaultIndex = CommonSettingView.DEFAULT_INDEX;
                    commonView.pressThenRun(view, new CommonSettingRunnable(commonView, 2));
                    return;
                // Kind 6 and any other unmatched value, including negatives, end here with
                // CommonSettingRunnable kind 0.
                default:
                    defaultIndex = CommonSettingView.DEFAULT_INDEX;
                    commonView.pressThenRun(view, new CommonSettingRunnable(commonView, 0));
                    return;
            }
    }
}

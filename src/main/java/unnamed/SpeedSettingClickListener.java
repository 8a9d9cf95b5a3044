/*
 * Click handler that closes a speed setting view. In phone portrait it animates the primary and
 * secondary views out with a follow-up task; otherwise it dismisses the view directly. Type 0 does
 * only that, while any other code first plays a press pulse on the clicked view.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.SpeedSettingView;

public final class SpeedSettingClickListener
implements View.OnClickListener {
      public final int type;
      public final SpeedSettingView settingView;

      @Override
      public final void onClick(View view) {
         switch (this.type) {
            case 0: {
                int n = SpeedSettingView.DEFAULT_INDEX;
                if (this.settingView.isPhonePortrait()) {
                    // This branch leaves closing to animateOut and the SpeedSettingViewTask built
                    // with code 1, and returns without calling dismiss itself.
                    this.settingView.animateOut(this.settingView.primaryView, this.settingView.secondaryView, new SpeedSettingViewTask(this.settingView, 1));
                    return;
                }
                this.settingView.dismiss();
                return;
            }
        }
        int defaultIndex = SpeedSettingView.DEFAULT_INDEX;
        BaseFloatView.playPressPulse(view);
        if (this.settingView.isPhonePortrait()) {
            this.settingView.animateOut(this.settingView.primaryView, this.settingView.secondaryView, new SpeedSettingViewTask(this.settingView, 1));
            return;
        }
        this.settingView.dismiss();
    }

    public SpeedSettingClickListener(SpeedSettingView settingView, int type) {
        this.type = type;
        this.settingView = settingView;
    }
}

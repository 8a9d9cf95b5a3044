/*
 * Click listener bound to a float settings view: selector 0 hides the view through hideWithPress,
 * and the other selectors call pressThenRun with a FloatKeySelectRunnable built with a different
 * selector of its own.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.FloatKeySelectRunnable;
import com.mg.translation.floatview.FloatSettingView;

public final class FloatSettingClickHandler implements View.OnClickListener {
  public final int opcode;
  public final FloatSettingView target;

  public FloatSettingClickHandler(final FloatSettingView target, final int opcode) {
    this.opcode = opcode;
    this.target = target;
  }

  public final void onClick(final View view) {
    final FloatSettingView settingView = this.target;
    // The mapping is not one-to-one: 1 builds the runnable with 0, 2 builds it with 1, and any
    // other value, such as 3, builds it with 2.
    switch (this.opcode) {
      default: {
        settingView.pressThenRun(view, new FloatKeySelectRunnable(settingView, 2));
        break;
      }
      case 1: {
        settingView.pressThenRun(view, new FloatKeySelectRunnable(settingView, 0));
        break;
      }
      case 2: {
        settingView.pressThenRun(view, new FloatKeySelectRunnable(settingView, 1));
        break;
      }
      case 0: {
        settingView.hideWithPress(view);
        break;
      }
    }
  }
}

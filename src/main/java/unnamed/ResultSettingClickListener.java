/*
 * Click handler for a floating result-settings view, where kind picks the action. Kinds 0 and 2
 * and the default pass a ResultSettingRunnable of kind 1, 2 or 0 to pressThenRun, and kind 1 hides
 * the view through hideWithPress. Kinds 3 to 6 play a press pulse, then step a stored text size
 * down or up by one in MmkvUtils storage and show the new number in the matching label. Kinds 3
 * and 4 use the auto-size key, and kinds 5 and 6 use the default-size key.
 */
package unnamed;

import android.view.View;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.ResultSettingView;

public final class ResultSettingClickListener implements View.OnClickListener {
    public final int kind;
    public final ResultSettingView settingView;

    public ResultSettingClickListener(ResultSettingView settingView, int kind) {

        this.kind = kind;
        this.settingView = settingView;
    }

    @Override
    public final void onClick(View view) {
            ResultSettingView resultView = this.settingView;
            int initialState;
            switch (this.kind) {
                case 0 :
                    initialState = ResultSettingView.INITIAL_STATE;
                    resultView.pressThenRun(view, new ResultSettingRunnable(resultView, 1));
                    return;
                case 1 :
                    initialState = ResultSettingView.INITIAL_STATE;
                    resultView.hideWithPress(view);
                    return;
                case 2 :
                    initialState = ResultSettingView.INITIAL_STATE;
                    resultView.pressThenRun(view, new ResultSettingRunnable(resultView, 2));
                    return;
                case 3 :
                    initialState = ResultSettingView.INITIAL_STATE;
                    BaseFloatView.playPressPulse(view);
                    // A missing key reads as 12, so the first press here computes 11 and stores
                    // it.
                    int decr = MmkvUtils.getInstance(settingView.appContext).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12) - 1;
                    // The size only goes down while the result stays above 2. From 3, the result 2
                    // fails the check, so nothing is stored and the label keeps showing 3.
                    if (decr > 2) {
                        MmkvUtils.getInstance(settingView.appContext).putInt(decr, "TEXTSIZE_AUTO_SIZE_KEY");
                        settingView.binding.autoTextSizeLabel.setText(String.valueOf(decr));
                    }
                    return;
                case 4 :
                    initialState = ResultSettingView.INITIAL_STATE;
                    BaseFloatView.playPressPulse(view);
                    // Increments have no upper bound. From the default of 12, one press stores and
                    // shows 13.
                    int inc = MmkvUtils.getInstance(settingView.appContext).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12) + 1;
                    MmkvUtils.getInstance(settingView.appContext).putInt(inc, "TEXTSIZE_AUTO_SIZE_KEY");
                    settingView.binding.autoTextSizeLabel.setText(String.valueOf(inc));
                    return;
                case 5 :
                    initialState = ResultSettingView.INITIAL_STATE;
                    BaseFloatView.playPressPulse(view);
                    decr = MmkvUtils.getInstance(settingView.appContext).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 12) - 1;
                    // The same floor applies as for the auto size, so the default size stops at 3.
                    if (decr > 2) {
                        MmkvUtils.getInstance(settingView.appContext).putInt(decr, "TEXTSIZE_DEFAULT_SIZE_KEY");
                        settingView.binding.defaultTextSizeLabel.setText(String.valueOf(decr));
                    }
                    return;
                case 6 :
                    initialState = ResultSettingView.INITIAL_STATE;
                    BaseFloatView.playPressPulse(view);
                    inc = MmkvUtils.getInstance(settingView.appContext).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 12) + 1;
                    MmkvUtils.getInstance(settingView.appContext).putInt(inc, "TEXTSIZE_DEFAULT_SIZE_KEY");
                    settingView.binding.defaultTextSizeLabel.setText(String.valueOf(inc));
                    return;
                default:
                    initialState = ResultSettingView.INITIAL_STATE;
                    resultView.pressThenRun(view, new ResultSettingRunnable(resultView, 0));
            }
    }
}

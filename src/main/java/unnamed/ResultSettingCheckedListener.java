package unnamed;

import android.widget.CompoundButton;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.ResultSettingView;

/**
 * The result settings panel's switches; kind names the switch: 0 the text background, 1 the
 * automatic text size, 2 the automatic text background and colour. Each stores its state, updates
 * the controls that depend on it and tells the listener.
 */
public final class ResultSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ResultSettingView view;
    public final int kind;

    public ResultSettingCheckedListener(ResultSettingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ResultSettingView view = this.view;
        MmkvUtils mmkv = MmkvUtils.getInstance(view.appContext);
        switch (kind) {
            case 0:
                mmkv.putBoolean("setting_text_background_state", isChecked);
                view.setSliderEnabled(isChecked);
                break;
            case 1:
                mmkv.putBoolean("TEXTSIZE_AUTO_KEY", isChecked);
                view.updateSwitchVisibility();
                break;
            default:
                mmkv.putBoolean("setting_auto_text_background_and_color_state", isChecked);
                view.updateAutoState(isChecked);
                break;
        }
        if (view.listener != null) {
            view.listener.onSettingChanged();
        }
    }
}

/*
 * Drives the automatic-translation settings screen. onViewCreated loads saved values from MMKV
 * into the bound views and attaches their listeners. The BaseFragment hooks add and remove a
 * LiveEventBus observer for show-type changes, and both hooks use the same observer instance, so
 * removal detaches exactly what was registered.
 */
package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;

public class AutoSettingFragment extends BaseFragment<FragmentAutoSettingBinding> {
    public SettingsViewModel viewModel;

    /**
     * Kept as one field so removeObserver receives the very object that observe was given; a fresh
     * instance would leave the original attached.
     */
    public final ShowTypeObserver showTypeObserver = new ShowTypeObserver(this, (byte) 0);

    @Override // unnamed.BaseFragment
    public final void initObserveForever() {
        LiveEventBus.get("KEY_AUTO_SHOW_TYPE_CHANGE", String.class).observe(this, showTypeObserver);
    }

    @Override // unnamed.BaseFragment
    public final void removeObserveForever() {
        LiveEventBus.get("KEY_AUTO_SHOW_TYPE_CHANGE", String.class).removeObserver(showTypeObserver);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Seconds between results, defaulting to 5 when nothing was saved. The same value seeds
        // the seek bar and the label; for example, 5 is rendered through duration_seconds_short.
        int duration = MmkvUtils.getInstance(requireContext()).getInt("key_result_space_time", 5);
        ((FragmentAutoSettingBinding) this.mViewDataBinding).durationSeekBar.setProgress(duration);
        ((FragmentAutoSettingBinding) this.mViewDataBinding).durationText.setText(getString(R.string.duration_seconds_short, new Object[]{Integer.valueOf(duration)}));
        ((FragmentAutoSettingBinding) this.mViewDataBinding).durationSeekBar.setOnSeekBarChangeListener(new DurationSeekListener(this));
        // Show type 0 maps to the screen label and 1 maps to the dialog label; any other stored
        // value leaves the text empty.
        int showType = MmkvUtils.getInstance(requireContext()).getInt("setting_auto_translate_show_type", 0);
        ((FragmentAutoSettingBinding) this.mViewDataBinding).showTypeText.setText(showType == 0 ? getString(R.string.show_result_screen_str) : showType == 1 ? getString(R.string.show_result_dialog_str) : "");
        ((FragmentAutoSettingBinding) this.mViewDataBinding).showTypeLayout.setOnClickListener(new ClickHandler(this, (byte) 4));
        ((FragmentAutoSettingBinding) this.mViewDataBinding).readAloudSwitch.setChecked(BaseUtils.isContinuousReadAloud(requireContext()));
        ((FragmentAutoSettingBinding) this.mViewDataBinding).readAloudSwitch.setOnCheckedChangeListener(new ReadAloudCheckedListener(this));
        ((FragmentAutoSettingBinding) this.mViewDataBinding).optionLayout.setOnClickListener(new ClickHandler2(this, (byte) 2));
    }

    @Override // unnamed.BaseFragment
    public final int getLayoutId() {
        return R.layout.fragment_auto_setting;
    }
}

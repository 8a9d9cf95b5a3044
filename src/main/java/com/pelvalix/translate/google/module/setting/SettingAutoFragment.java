/*
 * Builds the auto-translate settings page. It has a seek bar for the interval between results and
 * a row showing how results are displayed. The interval is read from MMKV under
 * key_result_space_time, and IntervalSeekListener writes every later progress change back and
 * refreshes the label. The display-type label follows a LiveEventBus observer that initView
 * registers and setupWindow removes.
 */
package com.pelvalix.translate.google.module.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentAutoSettingBinding;
import com.pelvalix.translate.google.module.pop.BottomAutoShowDialog;

import unnamed.ObserverDispatcher;
import unnamed.ClickActionHandler;

public class SettingAutoFragment extends BaseFragment<FragmentAutoSettingBinding> {
    /**
     * The same instance is registered in initView and removed in setupWindow, so it must not be
     * replaced.
     */
    public final ObserverDispatcher showTypeObserver = new ObserverDispatcher(this, (byte) 18);
    public BottomAutoShowDialog autoShowDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_auto_setting;
    }

    @Override
    public final void initView() {
        LiveEventBus.get("KEY_AUTO_SHOW_TYPE_CHANGE", String.class).observe(this, showTypeObserver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to 5 when nothing is stored. The progress is set before the listener is
        // attached, so this initial value is not written back.
        int time = MmkvUtils.getInstance(requireContext()).getInt("key_result_space_time", 5);
        binding.resultTimeSeekBar.setProgress(time);
        // For example, a stored 5 shows as "5 " followed by the localized interval tip.
        binding.resultTimeTextView.setText(time + " " + requireContext().getString(com.mg.translation.R.string.auto_set_spacetime_tips_str));
        binding.resultTimeSeekBar.setOnSeekBarChangeListener(new IntervalSeekListener(this));

        int type = MmkvUtils.getInstance(requireContext()).getInt("setting_auto_translate_show_type", 0);
        binding.resultTimeProgressTextView.setText(getResultTypeStr(type));
        // The display row gets a handler built with the fragment and index 4.
        binding.resultTimeLayout.setOnClickListener(new ClickActionHandler(this, (byte) 4));
    }

    @Override
    public final void setupWindow() {
        LiveEventBus.get("KEY_AUTO_SHOW_TYPE_CHANGE", String.class).removeObserver(showTypeObserver);
    }

    /**
     * 1 maps to the dialog label and 0 to the screen label. Any other value leaves result as "".
     */
    public final String getResultTypeStr(int type) {
        String result = "";
        switch (type) {
            case 1:
                result = getString(R.string.show_result_dialog_str);
                break;
            case 0:
                result = getString(R.string.show_result_screen_str);
                break;
        }
        return result;
    }

    /**
     * The listener is static nested and keeps an explicit fragment reference so it can reach the
     * binding and a context.
     */
    static class IntervalSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final SettingAutoFragment fragment;

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            SettingAutoFragment fragment = this.fragment;
            MmkvUtils.getInstance(fragment.requireContext()).putInt(progress, "key_result_space_time");
            // Uses the same "value + space + tip" format as onViewCreated so the label looks
            // identical after a change.
            fragment.binding.resultTimeTextView.setText(progress + " " + fragment.requireContext().getString(com.mg.translation.R.string.auto_set_spacetime_tips_str));
        }

        public IntervalSeekListener(SettingAutoFragment autoFragment) {
            this.fragment = autoFragment;
        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override // android.widget.SeekBar.OnSeekBarChangeListener
        public final void onStopTrackingTouch(SeekBar seekBar) {

        }
    }
}

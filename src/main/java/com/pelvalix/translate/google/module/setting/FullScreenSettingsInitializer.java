/*
 * Fills the full-screen settings screen from stored preferences and wires its listeners once the
 * fragment's view binding exists. Because it is a Runnable that may run later, it first checks
 * that the fragment is still added and still has a binding. Values come from MmkvUtils and
 * BaseUtils. Each control gets a listener object holding the fragment, and the shared listener
 * classes also get an integer index. Two spinners are filled: one from the fragment's static
 * speedRates list, the other from a two-entry queue list built here.
 */
package com.pelvalix.translate.google.module.setting;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.SpeechQueueVO;
import com.mg.translation.R;
import com.mg.translation.adapter.QueueArrayAdapter;
import com.mg.translation.adapter.RateArrayAdapter;
import com.pelvalix.translate.google.databinding.FragmentFullScreenSettingBinding;

import java.util.ArrayList;

import unnamed.SettingClickListener;
import unnamed.SettingFullScreenSwitchListener;

public final class FullScreenSettingsInitializer implements Runnable {
    public final SettingFullScreenFragment fragment;

    public FullScreenSettingsInitializer(SettingFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ArrayList speedRates = SettingFullScreenFragment.speedRates;
        {
            // If the fragment is detached or its binding is null, the whole setup is skipped,
            // because every later line dereferences the binding.
            if (!fragment.isAdded() || fragment.binding == null) {
                return;
            }
            android.content.Context requireContext = fragment.requireContext();
            // The export switch reflects the stored "setting_uppercase_state" boolean, which is
            // false when never set. setChecked runs before the listener is attached, so this
            // initial state does not reach listener index 9.
            boolean uppercaseEnabled = MmkvUtils.getInstance(requireContext).getBoolean("setting_uppercase_state", false);
            ((FragmentFullScreenSettingBinding) fragment.binding).exportSwitch.setChecked(uppercaseEnabled);
            ((FragmentFullScreenSettingBinding) fragment.binding).exportSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(fragment, 9));
            ((FragmentFullScreenSettingBinding) fragment.binding).exportTitle.setText(fragment.getTypefaceName(BaseUtils.getTypefaceType(fragment.requireContext())));
            ((FragmentFullScreenSettingBinding) fragment.binding).exportLayout.setOnClickListener(new SettingFullScreenFragment$7(fragment));
            ((FragmentFullScreenSettingBinding) fragment.binding).shadowTitle.setText(fragment.getShowModeText(BaseUtils.getOcrResultShowMode(fragment.requireContext())));
            ((FragmentFullScreenSettingBinding) fragment.binding).marginLayout.setOnClickListener(new SettingClickListener(fragment, 3));
            // The one-line OCR mode feeds both setFontControlsEnabled and the border switch, so
            // the two agree when the screen opens.
            boolean isOcrOneLineMode = BaseUtils.isOcrOneLineMode(fragment.requireContext());
            fragment.setFontControlsEnabled(isOcrOneLineMode);
            ((FragmentFullScreenSettingBinding) fragment.binding).borderSwitch.setChecked(isOcrOneLineMode);
            ((FragmentFullScreenSettingBinding) fragment.binding).borderSwitch.setOnCheckedChangeListener(new SettingFullScreenSwitchListener(fragment, 10));
            // Item rows and drop-down rows use the same spanner_item_view layout.
            RateArrayAdapter rateArrayAdapter = new RateArrayAdapter(fragment.requireContext(), R.layout.spanner_item_view, SettingFullScreenFragment.speedRates);
            rateArrayAdapter.setDropDownViewResource(R.layout.spanner_item_view);
            ((FragmentFullScreenSettingBinding) fragment.binding).targetLanguageSpinner.setAdapter(rateArrayAdapter);
            ((FragmentFullScreenSettingBinding) fragment.binding).targetLanguageSpinner.setOnItemSelectedListener(new SettingFullScreenFragment$8(fragment));
            // The queue entries carry ids 0 and 1, and the same list instance is handed to the
            // selection listener.
            ArrayList arrayList = new ArrayList();
            arrayList.add(new SpeechQueueVO(0, fragment.getString(R.string.play_play_queque_new_setting)));
            arrayList.add(new SpeechQueueVO(1, fragment.getString(R.string.play_play_queque_shunxu_setting)));
            QueueArrayAdapter queueArrayAdapter = new QueueArrayAdapter(fragment.requireContext(), R.layout.spanner_item_view, arrayList);
            queueArrayAdapter.setDropDownViewResource(R.layout.spanner_item_view);
            ((FragmentFullScreenSettingBinding) fragment.binding).sourceLanguageSpinner.setAdapter(queueArrayAdapter);
            ((FragmentFullScreenSettingBinding) fragment.binding).sourceLanguageSpinner.setOnItemSelectedListener(new SettingFullScreenFragment$9(fragment, arrayList));
            ((FragmentFullScreenSettingBinding) fragment.binding).sourceLanguageSpinner.setSelection(MmkvUtils.getInstance(fragment.requireContext()).getInt("SPEED_QUEUE_KEY", 0));
            // This runs only after both spinners have their adapters set.
            fragment.updateSpeedSelection();
            ((FragmentFullScreenSettingBinding) fragment.binding).saveButton.setOnClickListener(new SettingFullScreenFragment$10(fragment));
        }
    }
}

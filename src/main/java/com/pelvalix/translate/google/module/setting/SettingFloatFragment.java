/*
 * Shows and edits the floating button's settings: a size bar and an alpha bar, two switches, and
 * three rows that name the function tied to each kind of click. applyFloatSettings() reads the
 * stored size, alpha and click-action codes and redraws the preview image and the three labels.
 * onViewCreated() runs it once, then seeds each control from storage before attaching its
 * listener. Each seek-bar listener writes its value to SharedPreferences, sends a local broadcast
 * and calls applyFloatSettings() again, so the preview follows the bar. setupWindow() removes the
 * bus observer that initView() registers.
 */
package com.pelvalix.translate.google.module.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.SpUtil;
import com.mg.translation.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentFloatSettingBinding;
import com.pelvalix.translate.google.module.pop.BottomKeyDialog;

import unnamed.FloatFragmentClickListener;
import unnamed.FloatSettingSwitchListener;
import unnamed.ObserverDispatcher;

public class SettingFloatFragment extends BaseFragment<FragmentFloatSettingBinding> {

    /**
     * Kept in a field so that setupWindow() removes the very instance initView() registered; a
     * fresh instance there would not match.
     */
    public final ObserverDispatcher typeChangeObserver = new ObserverDispatcher(this, (byte) 19);

    /**
     * Holds the dialog opened last, so showKeyDialog() can dismiss it before opening another; null
     * until the first one is opened.
     */
    public BottomKeyDialog keyDialog;

    /**
     * Decodes a stored function code into its label: 0 full, 1 area, 2 menu, 3 auto, 4 and 5 the
     * two long-press options, 6 the dialog title. Any other code, including a corrupt stored
     * value, yields an empty label rather than an error.
     */
    public final String getFunctionLabel(int value) {
        switch (value) {
            case 2: return getString(R.string.function_menu_translate_str);
            case 0: return getString(R.string.function_full_translate_str);
            case 1: return getString(R.string.function_area_translate_str);
            case 3: return getString(R.string.function_auto_translate_str);
            case 4: return getString(R.string.setting_long_subtit_translate_str);
            case 5: return getString(R.string.setting_long_none_translate_str);
            case 6: return getString(R.string.dialog_title_name);
            default: return "";
        }
    }

    public final void applyFloatSettings() {
        // Default 10 means full size when nothing is stored, because the scale is in tenths of
        // float_width.
        int floatSizeValue = SpUtil.getInstance(requireContext()).sp.getInt("key_float_size", 10);
        int floatAlpha = BaseUtils.getFloatAlpha(requireContext());

        int margin = getResources().getDimensionPixelOffset(R.dimen.float_width);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.captureImage.getLayoutParams();
        // The int product comes first, then float division, then truncation. With float_width 60
        // px and size 7: 60*7=420, 420/10f=42.0, so the preview is 42 px square. Size 10 gives
        // exactly float_width.
        params.width = params.height = (int) (margin * floatSizeValue / 10f);
        // The stored value counts tenths of transparency, so it is inverted: 0 gives opacity 1.0,
        // 3 gives 0.7 and 10 makes the preview fully transparent.
        float alpha = (10 - floatAlpha) / 10f;
        binding.captureImage.setAlpha(alpha);
        // The mutated params are set again so the view requests a new layout at the new size.
        binding.captureImage.setLayoutParams(params);
        // Each of the three rows reads its own MMKV key with its own default (single click 0,
        // double click 5, long click 2), and getFunctionLabel() decodes all of them.
        int state = MmkvUtils.getInstance(requireContext()).getInt("FLOAT_KEY_CLICK_VALUE", 0);
        binding.weltTitle.setText(getFunctionLabel(state));

        int hiddenState = MmkvUtils.getInstance(requireContext()).getInt("FLOAT_KEY_DOUBLE_CLICK_VALUE", 5);
        binding.hiddenTitle.setText(getFunctionLabel(hiddenState));

        int longClickState = MmkvUtils.getInstance(requireContext()).getInt("FLOAT_KEY_LONG_CLICK_VALUE", 2);
        binding.backgroundAlphaTitle.setText(getFunctionLabel(longClickState));
    }

    /**
     * Only one key dialog lives at a time. An earlier one is dismissed and dropped first, and the
     * new bottom dialog receives activity and clickType before show() is called.
     */
    public final void showKeyDialog(int clickType) {
        if (keyDialog != null) {
            keyDialog.dismiss();
            keyDialog = null;
        }
        FragmentActivity activity = requireActivity();
        BottomKeyDialog dialog = new BottomKeyDialog(activity, R.style.BottomDialogStyle);
        dialog.activity = activity;
        dialog.clickType = clickType;
        keyDialog = dialog;
        dialog.show();
    }



    @Override
    public final int getLayoutId() {
        return com.pelvalix.translate.google.R.layout.fragment_float_setting;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preview and labels are drawn from stored values before any listener exists.
        applyFloatSettings();

        binding.hiddenSwitch.setChecked(BaseUtils.isFloatTiebian(requireContext()));
        binding.hiddenSwitch.setOnCheckedChangeListener(new FloatSettingSwitchListener(this, 0));
        binding.weltSwitch.setChecked(BaseUtils.isFloatHidden(requireContext()));

        binding.weltSwitch.setOnCheckedChangeListener(new FloatSettingSwitchListener(this, 1));

        int floatSizeValue = SpUtil.getInstance(requireContext()).sp.getInt("key_float_size", 10);
        // Progress is seeded before the listener is attached, so restoring the stored value
        // neither writes it back nor broadcasts. The alpha bar below follows the same order.
        binding.sizeSeekBar.setProgress(floatSizeValue);
        binding.sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekListener(this));

        int floatAlpha = BaseUtils.getFloatAlpha(requireContext());
        binding.backgroundAlphaSeekBar.setProgress(floatAlpha);
        binding.backgroundAlphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekListener(this));
        // The three rows share one listener class, told apart by the index 0, 1 or 2.
        binding.weltLayout.setOnClickListener(new FloatFragmentClickListener(this, 0));
        binding.hiddenLayout.setOnClickListener(new FloatFragmentClickListener(this, 1));
        binding.backgroundAlphaLayout.setOnClickListener(new FloatFragmentClickListener(this, 2));
    }



    @Override
    public final void initView() {
        // Tied to this fragment as the lifecycle owner.
        LiveEventBus.get("KEY_TYPE_CHANGE", String.class).observe(this, typeChangeObserver);
    }
    @Override
    public final void setupWindow() {
        LiveEventBus.get("KEY_TYPE_CHANGE", String.class).removeObserver(typeChangeObserver);
    }

    /**
     * Persists the bar's value and refreshes the preview on every progress step, so each step of a
     * drag triggers a write and a broadcast.
     */
    static class SizeSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final SettingFloatFragment fragment;

        public SizeSeekListener(SettingFloatFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            SettingFloatFragment fragment = this.fragment;
            // apply() updates the in-memory preferences at once and writes to disk later, so
            // applyFloatSettings() below already reads the new size through the same SpUtil
            // preferences.
            SharedPreferences.Editor editor = SpUtil.getInstance(fragment.requireContext()).sp.edit();
            editor.putInt("key_float_size", progress);
            editor.apply();
            // Components registered for ACTION_FLOAT_SIZE learn of the change through this
            // in-process broadcast.
            LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_SIZE"));
            fragment.applyFloatSettings();
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * Follows the same steps as SizeSeekListener, but uses key_float_alpha and ACTION_FLOAT_ALPHA;
     * the redrawn preview takes its alpha from BaseUtils.getFloatAlpha().
     */
    static class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
        public final SettingFloatFragment fragment;

        public AlphaSeekListener(SettingFloatFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            SettingFloatFragment fragment = this.fragment;
            SharedPreferences.Editor editor = SpUtil.getInstance(fragment.requireContext()).sp.edit();
            editor.putInt("key_float_alpha", progress);
            editor.apply();
            LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_ALPHA"));
            fragment.applyFloatSettings();
        }

        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}

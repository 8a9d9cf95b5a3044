/*
 * Builds the screen-area settings page from stored preferences: two auto-copy switches, an
 * area-type row and a result-display row. It shows each stored value as a label and attaches a
 * listener built from the fragment and an index. initView subscribes two LiveEventBus observers
 * for the area type and show type change events, and setupWindow removes the same instances.
 * getTypeName and getShowTypeName turn the stored integers into label strings and return an empty
 * string for any value they do not list.
 */
package com.pelvalix.translate.google.module.setting;

import android.os.Bundle;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentAreaSettingBinding;
import com.pelvalix.translate.google.module.pop.BottomAreaShowDialog;
import com.pelvalix.translate.google.module.pop.BottomAreaTypeDialog;

import unnamed.SettingAreaObserver;
import unnamed.AreaDialogClickListener;
import unnamed.AutoCopySwitchListener;

public class SettingAreaFragment extends BaseFragment<FragmentAreaSettingBinding>  {
    /**
     * Both observers are built from one class, with index 0 or 1. initView registers these exact
     * instances and setupWindow removes them, so they must stay final and be shared by both calls.
     */
    public final SettingAreaObserver typeChangeObserver = new SettingAreaObserver(this, 0);
    public final SettingAreaObserver showTypeObserver = new SettingAreaObserver(this, 1);
    public BottomAreaShowDialog areaShowDialog;
    public BottomAreaTypeDialog areaTypeDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_area_setting;
    }

    @Override
    public final void initView() {
        // Passing the fragment as lifecycle owner ties delivery of bus events to the fragment's
        // lifecycle.
        LiveEventBus.get("KEY_AREA_TYPE_TYPE_CHANGE", String.class).observe(this, typeChangeObserver);
        LiveEventBus.get("KEY_AREA_SHOW_TYPE_CHANGE", String.class).observe(this, showTypeObserver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Falls back to false when the key has never been written.
        boolean isAutoCopySourceText = MmkvUtils.getInstance(requireContext()).getBoolean("setting_auto_copy_source_state", false);
        binding.autoCopySourceSwitch.setChecked(isAutoCopySourceText);
        binding.autoCopySourceSwitch.setOnCheckedChangeListener(new AutoCopySwitchListener(this, 0));

        boolean isAutoCopyTranslateText = BaseUtils.isAutoCopyTranslate(requireContext());
        binding.autoCopyTranslateSwitch.setChecked(isAutoCopyTranslateText);
        binding.autoCopyTranslateSwitch.setOnCheckedChangeListener(new AutoCopySwitchListener(this, 1));

        // Falls back to 0, which getTypeName shows as the gesture label.
        int type = MmkvUtils.getInstance(requireContext()).getInt("AREA_TYPE_KEY", 0);
        binding.areaTypeTextView.setText(getTypeName(type));
        binding.areaTypeLayout.setOnClickListener(new AreaDialogClickListener(this, 0));

        int showType = BaseUtils.getAreaShowType(requireContext());
        binding.areaShowTextView.setText(getShowTypeName(showType));
        binding.areaShowLayout.setOnClickListener(new AreaDialogClickListener(this, 1));
    }

    @Override
    public final void setupWindow() {
        // Removal works only because the same observer references are passed that initView
        // registered.
        LiveEventBus.get("KEY_AREA_TYPE_TYPE_CHANGE", String.class).removeObserver(typeChangeObserver);
        LiveEventBus.get("KEY_AREA_SHOW_TYPE_CHANGE", String.class).removeObserver(showTypeObserver);
    }

    /**
     * Maps 0, 1 and 2 to the gesture, frame and single-gesture strings. For example, a stored 2
     * shows the single-gesture label, and 3 shows "".
     */
    public final String getTypeName(int type) {
        switch (type) {
            case 0:
                return getString(R.string.area_setting_gesture_str);
            case 1:
                return getString(R.string.area_setting_frame_str);
            case 2:
                return getString(R.string.area_setting_signle_gesture_str);
            default:
                return "";
        }
    }

    /**
     * Here 1 means the dialog label and 0 the full-screen label, the reverse of the order in which
     * they are written.
     */
    private String getShowTypeName(int type) {
        switch (type) {
            case 1:
                return getString(R.string.show_result_dialog_str);
            case 0:
                return getString(R.string.show_result_screen_str);
            default:
                return "";
        }
    }
}

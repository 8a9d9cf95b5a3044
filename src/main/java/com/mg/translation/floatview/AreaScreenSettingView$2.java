package com.mg.translation.floatview;

import android.content.Context;

import com.mg.base.MmkvUtils;

/**
 * Stores the show type and refreshes its label, keeping the dialog open, and writes even when the
 * value is unchanged.
 */
class AreaScreenSettingView$2 implements FloatOptionSelectView.OnOptionSelectedListener {
    public final AreaScreenSettingView owner;

    public AreaScreenSettingView$2(AreaScreenSettingView owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionSelected(int position, String value) {
        Context ctx = owner.appContext;
        int trainingModel = position;
        // Position 0 stores 0 and any other position stores 1, the same 0/1 mapping
        // refreshOcrTrainingData reads back.
        if (trainingModel == 0) {
            MmkvUtils.getInstance(ctx).putInt(0, "setting_area_show_type");
        } else {
            MmkvUtils.getInstance(ctx).putInt(1, "setting_area_show_type");
        }

        int defaultIndex = AreaScreenSettingView.DEFAULT_INDEX;
        owner.refreshOcrTrainingData();
    }
}

package com.mg.translation.floatview;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;

/**
 * Applies a chosen area mode: stores it, broadcasts it, refreshes the label and closes the dialog.
 * Choosing the current mode returns early and keeps the dialog open.
 */
class AreaScreenSettingView$1 implements FloatOptionSelectView.OnOptionSelectedListener {
    public final AreaScreenSettingView owner;

    public AreaScreenSettingView$1(AreaScreenSettingView owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionSelected(int position, String value) {
        Context ctx = owner.appContext;
        int screenTypeIndex = MmkvUtils.getInstance(ctx).getInt("AREA_TYPE_KEY", 0);
        boolean needRefresh = screenTypeIndex != position;

        if (!needRefresh) {
            return;
        }

        MmkvUtils mmkvUtils = MmkvUtils.getInstance(ctx);
        screenTypeIndex = position;
        // MmkvUtils.putInt takes the value first and the key second.
        mmkvUtils.putInt(screenTypeIndex, "AREA_TYPE_KEY");

        // The position is posted as a String, e.g. "2", to subscribers of
        // AREA_MODE_CHANGE_VALUE_CHANGE.
        LiveEventBus.get("AREA_MODE_CHANGE_VALUE_CHANGE").post(String.valueOf(position));

        int defaultIndex = AreaScreenSettingView.DEFAULT_INDEX;
        owner.refreshAreaType();

        if (owner.listener != null) {
            owner.listener.onDestroy();
        }
    }
}

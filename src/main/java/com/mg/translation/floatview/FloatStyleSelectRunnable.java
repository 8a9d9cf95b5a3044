package com.mg.translation.floatview;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;

/**
 * Applies the style picked in FloatStyleSelectView. Mode 0 sets style 0, mode 1 sets style 1, and
 * any other mode sets style 2.
 */
public final class FloatStyleSelectRunnable implements Runnable {
    public final int mode;
    public final FloatStyleSelectView owner;

    public FloatStyleSelectRunnable(FloatStyleSelectView floatStyleSelectView, int i) {
        this.mode = i;
        this.owner = floatStyleSelectView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        FloatStyleSelectView floatStyleSelectView = this.owner;

        switch (i) {


            case 1: {
                int i2 = FloatStyleSelectView.DEFAULT_VALUE;
                FloatStyleSelectView.OnStyleSelectedListener onStyleSelectedListener = floatStyleSelectView.listener;
                if (onStyleSelectedListener != null) {
                    FloatStyleSelectView.OnStyleSelectedListener onStyleSelectedListener2 = onStyleSelectedListener;
                    // The listener is cast to ReadingSettingView.StyleSelectedListener, so any other listener type
                    // throws ClassCastException here.
                    ReadingSettingView readingSettingView = ((ReadingSettingView.StyleSelectedListener) onStyleSelectedListener2).view;
                    Context context = readingSettingView.appContext;
                    // The write and the STYLE_VALUE_CHANGE post only happen when the value
                    // changes. Picking the current style again sends no event. An unsaved key
                    // reads as 0, so picking style 0 first sends nothing.
                    if (1 != MmkvUtils.getInstance(context.getApplicationContext()).getInt("STYLE_KEY", 0)) {
                        // putInt takes the value first and the key second.
                        MmkvUtils.getInstance(context.getApplicationContext()).putInt(1, "STYLE_KEY");
                        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(1);
                    }
                    // The style label is refreshed even when the stored value did not change.
                    readingSettingView.updateStyleText();
                }
                // The picker is dismissed whether or not a listener is set.
                floatStyleSelectView.dismiss();
                return;
            }
            default: {
                int i3 = FloatStyleSelectView.DEFAULT_VALUE;
                FloatStyleSelectView.OnStyleSelectedListener onStyleSelectedListener3 = floatStyleSelectView.listener;
                if (onStyleSelectedListener3 != null) {
                    FloatStyleSelectView.OnStyleSelectedListener onStyleSelectedListener4 = onStyleSelectedListener3;
                    ReadingSettingView readingSettingView2 = ((ReadingSettingView.StyleSelectedListener) onStyleSelectedListener4).view;
                    Context context2 = readingSettingView2.appContext;
                    if (2 != MmkvUtils.getInstance(context2.getApplicationContext()).getInt("STYLE_KEY", 0)) {
                        MmkvUtils.getInstance(context2.getApplicationContext()).putInt(2, "STYLE_KEY");
                        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(2);
                    }
                    readingSettingView2.updateStyleText();
                }
                floatStyleSelectView.dismiss();
                return;
            }
            case 0: {
                int i4 = FloatStyleSelectView.DEFAULT_VALUE;
                FloatStyleSelectView.OnStyleSelectedListener onStyleSelectedListener5 = floatStyleSelectView.listener;
                if (onStyleSelectedListener5 != null) {
                    FloatStyleSelectView.OnStyleSelectedListener onStyleSelectedListener6 = onStyleSelectedListener5;
                    ReadingSettingView readingSettingView3 = ((ReadingSettingView.StyleSelectedListener) onStyleSelectedListener6).view;
                    Context context3 = readingSettingView3.appContext;
                    if (MmkvUtils.getInstance(context3.getApplicationContext()).getInt("STYLE_KEY", 0) != 0) {
                        MmkvUtils.getInstance(context3.getApplicationContext()).putInt(0, "STYLE_KEY");
                        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(0);
                    }
                    readingSettingView3.updateStyleText();
                }
                floatStyleSelectView.dismiss();
                return;
            }
        }
    }
}

/*
 * Applies a reading style picked in a FloatStyleSelectView and then dismisses that view. Mode 0
 * picks style 0, mode 1 picks style 1, and any other mode picks style 2. When a listener is set,
 * the branch stores the style under STYLE_KEY in MMKV, posts it on the STYLE_VALUE_CHANGE
 * LiveEventBus channel, and has the ReadingSettingView refresh its style text.
 */
package com.mg.translation.floatview;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;

public final class FloatStyleSelectRunnable implements Runnable {
    public final int mode;
    public final FloatStyleSelectView owner;

    public FloatStyleSelectRunnable(FloatStyleSelectView owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {

        // default is written before case 0, but 0 still goes to case 0; only values other than 0
        // and 1 reach default.
        switch (mode) {


            case 1: {
                FloatStyleSelectView.OnStyleSelectedListener listener = owner.listener;
                if (listener != null) {
                    // The listener is cast to ReadingSettingView.StyleSelectedListener, so any
                    // other listener type throws ClassCastException here.
                    ReadingSettingView readingSettingView = ((ReadingSettingView.StyleSelectedListener) listener).view;
                    Context context = readingSettingView.appContext;
                    // The stored value defaults to 0, so picking style 1 with nothing stored
                    // counts as a change. Reselecting the current style skips both the write and
                    // the post, so subscribers hear only real changes.
                    if (1 != MmkvUtils.getInstance(context.getApplicationContext()).getInt("STYLE_KEY", 0)) {
                        MmkvUtils.getInstance(context.getApplicationContext()).putInt(1, "STYLE_KEY");
                        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(1);
                    }
                    // The style text is refreshed even when the style did not change.
                    readingSettingView.updateStyleText();
                }
                // The picker is dismissed whether or not a listener was set.
                owner.dismiss();
                return;
            }
            default: {
                FloatStyleSelectView.OnStyleSelectedListener listener = owner.listener;
                if (listener != null) {
                    ReadingSettingView readingSettingView = ((ReadingSettingView.StyleSelectedListener) listener).view;
                    Context context = readingSettingView.appContext;
                    if (2 != MmkvUtils.getInstance(context.getApplicationContext()).getInt("STYLE_KEY", 0)) {
                        MmkvUtils.getInstance(context.getApplicationContext()).putInt(2, "STYLE_KEY");
                        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(2);
                    }
                    readingSettingView.updateStyleText();
                }
                owner.dismiss();
                return;
            }
            case 0: {
                FloatStyleSelectView.OnStyleSelectedListener listener = owner.listener;
                if (listener != null) {
                    ReadingSettingView readingSettingView = ((ReadingSettingView.StyleSelectedListener) listener).view;
                    Context context = readingSettingView.appContext;
                    // Because the stored value defaults to 0, picking style 0 with nothing stored
                    // writes and posts nothing.
                    if (MmkvUtils.getInstance(context.getApplicationContext()).getInt("STYLE_KEY", 0) != 0) {
                        MmkvUtils.getInstance(context.getApplicationContext()).putInt(0, "STYLE_KEY");
                        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(0);
                    }
                    readingSettingView.updateStyleText();
                }
                owner.dismiss();
                return;
            }
        }
    }
}

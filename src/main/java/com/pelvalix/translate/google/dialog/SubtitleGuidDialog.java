/*
 * Declares a dialog on BaseDialog, built through a protected constructor with a null context and
 * theme 0, that calls removeObserver on the SUBTITLE_TIME__CHANGE LiveEventBus channel when it is
 * detached from its window.
 */
package com.pelvalix.translate.google.dialog;

import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class SubtitleGuidDialog extends BaseDialog {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }


    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get("SUBTITLE_TIME__CHANGE", String.class).removeObserver(null);
    }

    protected SubtitleGuidDialog() {
        super(null, 0);
    }

}

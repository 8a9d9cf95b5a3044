/*
 * Opens one of two pickers from a ReadingSettingView, chosen by mode. Mode 0 adds a style picker
 * window directly, and any other mode shows a translate-type picker fed from the view's
 * translateTypes list. Each picker gets a listener that refers back to the same
 * ReadingSettingView.
 */
package com.mg.translation.floatview;

import android.util.Log;

import java.util.List;

public final class ReadingSettingRunnable implements Runnable {
    public final int mode;
    public final ReadingSettingView owner;

    public ReadingSettingRunnable(ReadingSettingView readingSettingView, int mode) {
        this.mode = mode;
        this.owner = readingSettingView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        ReadingSettingView readingSettingView = this.owner;

        switch (mode) {

            default: {
                List list = readingSettingView.translateTypes;
                // A null or empty translateTypes list leaves nothing to choose, so no picker
                // opens.
                if (list == null || list.isEmpty()) {
                    return;
                }
                FloatTranslateTypeSelectView floatTranslateTypeSelectView = new FloatTranslateTypeSelectView(readingSettingView.appContext);
                floatTranslateTypeSelectView.setTranslateTypes(readingSettingView.translateTypes);
                floatTranslateTypeSelectView.listener = new ReadingSettingView.TranslateTypeSelectedListener(readingSettingView);
                floatTranslateTypeSelectView.show();
                return;
            }
            case 0: {
                int defaultValue = ReadingSettingView.DEFAULT_VALUE;
                FloatStyleSelectView floatStyleSelectView = new FloatStyleSelectView(readingSettingView.appContext);
                floatStyleSelectView.listener = new ReadingSettingView.StyleSelectedListener(readingSettingView);
                // showing becomes true only after addView returns. If updateStyleRadios or addView
                // throws, it stays false and the exception is logged instead of passed on.
                if (!floatStyleSelectView.showing) {
                    try {
                        floatStyleSelectView.updateStyleRadios();
                        floatStyleSelectView.windowManager.addView(floatStyleSelectView, floatStyleSelectView.layoutParams);
                        floatStyleSelectView.showing = true;
                    } catch (Exception e) {
                        Log.e("ReadingSettingRunnable", "Could not add style picker window", e);
                    }
                }
                return;
            }
        }
    }
}

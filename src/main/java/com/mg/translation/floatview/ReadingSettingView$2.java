package com.mg.translation.floatview;

/**
 * Only keeps the panel reference; no listener method is overridden in this class.
 */
class ReadingSettingView$2 implements FloatStyleSelectView.OnStyleSelectedListener {
    public final ReadingSettingView view;

    public ReadingSettingView$2(ReadingSettingView readingSettingView) {
        this.view = readingSettingView;
    }
}

package com.mg.translation.floatview;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;

 class ComicSettingView$4 implements FloatOptionSelectView.OnOptionSelectedListener {
    public final String[] options;
    public final ComicSettingView view;

    public ComicSettingView$4(ComicSettingView view, String[] options) {
        this.options = options;
        this.view = view;
    }

    /**
     * position indexes options directly and must be within its bounds.
     */
    @Override
    public void onOptionSelected(final int position, String option) {
        //设置阅读方向
        MmkvUtils.getInstance(this.view.appContext).putInt(position, "setting_comic_Orientation_key");
        this.view.binding.sourceTextView.setText(this.options[position]);
        // The payload carries no value, so listeners must read the stored position themselves.
        LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).post("");
    }
}

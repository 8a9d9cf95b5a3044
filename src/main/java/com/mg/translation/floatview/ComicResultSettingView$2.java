package com.mg.translation.floatview;

import com.mg.base.MmkvUtils;

class ComicResultSettingView$2 implements FloatOptionSelectView.OnOptionSelectedListener {
    public final ComicResultSettingView view;

    public ComicResultSettingView$2(ComicResultSettingView comicResultSettingView) {
        this.view = comicResultSettingView;
    }

    @Override // com.mg.translation.floatview.FloatOptionSelectView.OnOptionSelectedListener
    public final void onOptionSelected(int position, String s) {
        // The selected list position is stored as the font type. The label then uses getFontName,
        // which falls back to "Default" for an out-of-range position.
        MmkvUtils.getInstance(view.getContext()).putInt(position, "COMIC_FONT_TYPE");
        view.binding.fontTypeText.setText(ComicResultSettingView.getFontName(position));
        ComicResultSettingView.notifyRenderSettingsChanged();
    }
}

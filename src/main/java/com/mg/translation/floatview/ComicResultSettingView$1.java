package com.mg.translation.floatview;

import android.widget.SeekBar;

import com.mg.base.MmkvUtils;

class ComicResultSettingView$1 implements SeekBar.OnSeekBarChangeListener {
    public final ComicResultSettingView view;

    public ComicResultSettingView$1(ComicResultSettingView comicResultSettingView) {
        this.view = comicResultSettingView;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        view.binding.alphaValueText.setText(progress + "%");
        // This inverts the seek bar mapping: progress 30 stores alpha 0.7. The value is clamped to
        // the range 0 to 1.
        MmkvUtils.getInstance(view.getContext()).putFloat("COMIC_TEXT_BG_ALPHA", Math.max(0.0f, Math.min(1.0f, 1.0f - (progress / 100.0f))));
        // This fires for programmatic setProgress calls too, not only user drags, because fromUser
        // is not checked.
        ComicResultSettingView.notifyRenderSettingsChanged();
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}

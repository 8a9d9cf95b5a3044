package com.pelvalix.translate.google.module.editor;

import android.widget.SeekBar;

import unnamed.ComicImageEditorAction;

// Background opacity: updates the alpha and debounces the preview refresh
class ComicImageEditorFragment$2 implements SeekBar.OnSeekBarChangeListener {
    public final ComicImageEditorFragment comicImageEditorFragment;

    public ComicImageEditorFragment$2(ComicImageEditorFragment comicImageEditorFragment) {
        this.comicImageEditorFragment = comicImageEditorFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only user drags count; the initial setProgress in onViewCreated is ignored.
        if (!z) {
            return;
        }
        // This inverts the percentage and clamps it to 0..1: progress 30 gives alpha 0.7.
        this.comicImageEditorFragment.settings.textBgAlpha = Math.max(0.0f, Math.min(1.0f, 1.0f - (i / 100.0f)));
        if (this.comicImageEditorFragment.binding != null) {
            this.comicImageEditorFragment.binding.bgOpacityValueText.setText(i + "%");
        }
        // This is a debounce. Each move cancels the previous refresh, so a fast drag renders once,
        // 150 ms after the last move.
        if (this.comicImageEditorFragment.pendingUpdate != null) {
            this.comicImageEditorFragment.uiHandler.removeCallbacks(this.comicImageEditorFragment.pendingUpdate);
            this.comicImageEditorFragment.pendingUpdate = null;
        }
        this.comicImageEditorFragment.pendingUpdate = new ComicImageEditorAction(this.comicImageEditorFragment, 5);
        this.comicImageEditorFragment.uiHandler.postDelayed(this.comicImageEditorFragment.pendingUpdate, 150L);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Releasing the slider cancels the debounce and renders immediately. Settings are saved
        // once per drag, not on every move.
        if (this.comicImageEditorFragment.pendingUpdate != null) {
            this.comicImageEditorFragment.uiHandler.removeCallbacks(this.comicImageEditorFragment.pendingUpdate);
            this.comicImageEditorFragment.pendingUpdate = null;
        }
        this.comicImageEditorFragment.refreshPreview();
        this.comicImageEditorFragment.saveSettings();
    }
}

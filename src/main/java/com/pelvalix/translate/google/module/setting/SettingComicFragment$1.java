package com.pelvalix.translate.google.module.setting;

import android.widget.SeekBar;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.databinding.FragmentComicSettingBinding;

/**
 * Updates the text background alpha as the seek bar moves, and re-renders the preview when
 * dragging ends.
 */
class SettingComicFragment$1 implements SeekBar.OnSeekBarChangeListener {
    public final SettingComicFragment fragment;

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        ((FragmentComicSettingBinding) this.fragment.binding).textBgAlphaProgressTextView.setText(i + "%");
        // Progress is the inverse of alpha, so 30 is stored as 0.7. Clamping keeps the stored
        // value within [0, 1].
        MmkvUtils.getInstance(this.fragment.requireContext()).putFloat("COMIC_TEXT_BG_ALPHA", Math.max(0.0f, Math.min(1.0f, 1.0f - (i / 100.0f))));
        // Posted on every step. The preview itself is only redrawn after the touch ends.
        SettingComicFragment.notifyRenderSettingsChanged();
    }

    public SettingComicFragment$1(SettingComicFragment comicFragment) {
        this.fragment = comicFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // One redraw per drag, instead of one per progress step.
        this.fragment.refreshRendering();
    }
}

/*
 * Controls text opacity in ImageEditorFragment from a SeekBar and debounces the preview work. User
 * drags update the style's alpha and the label immediately and schedule one delayed update.
 * Releasing the thumb cancels that update and refreshes the preview at once.
 */
package unnamed;

import android.os.Handler;
import android.widget.SeekBar;

// ===== Opacity control =====
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ImageEditorFragment editor;

    public SeekBarListener(ImageEditorFragment imageEditorFragment) {
        this.editor = imageEditorFragment;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        ImageEditorFragment imageEditorFragment = this.editor;
        Handler handler = imageEditorFragment.mainHandler;
        // Programmatic progress changes are ignored, so setting the bar in code does not write
        // back the alpha.
        if (!z) {
            return;
        }
        // Progress is inverted into alpha and clamped to 0..1, e.g. 30 gives 0.7 and 100 gives 0.
        imageEditorFragment.textStyle.alpha = Math.max(0.0f, Math.min(1.0f, 1.0f - (i / 100.0f)));
        imageEditorFragment.updateOpacityLabel(i);
        TaggedRunnable runnable = imageEditorFragment.pendingRunnable;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            imageEditorFragment.pendingRunnable = null;
        }
        // The earlier pending update was cancelled above, so only the last change within 150 ms
        // runs the delayed update.
        TaggedRunnable delayedUpdate = new TaggedRunnable(imageEditorFragment, (byte) 8);
        imageEditorFragment.pendingRunnable = delayedUpdate;
        handler.postDelayed(delayedUpdate, 150L);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ImageEditorFragment imageEditorFragment = this.editor;
        TaggedRunnable runnable = imageEditorFragment.pendingRunnable;
        if (runnable != null) {
            imageEditorFragment.mainHandler.removeCallbacks(runnable);
            imageEditorFragment.pendingRunnable = null;
        }
        imageEditorFragment.refreshPreview();
    }
}

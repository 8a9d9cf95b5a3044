/*
 * Layout callback that serves two kinds of target. Kind 0 casts the target to a video view and
 * hands it to a static method on that class. Every other kind treats the target as the
 * text-processing activity and watches for the soft keyboard closing during editing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.pelvalix.translate.google.databinding.ActivityProcessTextBinding;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;
import com.vungle.ads.internal.ui.view.AdVideoView;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final int kind;
	/**
	 * Typed as KeyEvent.Callback, which both an activity and a view implement. The cast in
	 * onGlobalLayout must match kind, or it throws ClassCastException.
	 */
	public final KeyEvent.Callback target;

	public LayoutListener(KeyEvent.Callback callback, int n) {
		this.kind = n;
		this.target = callback;
	}

	@Override
	public void onGlobalLayout() {
		int n = this.kind;
		KeyEvent.Callback callback = this.target;
		switch (n) {
			default: {
				ProcessTextActivity processTextActivity = (ProcessTextActivity)callback;
				ActivityProcessTextBinding binding = processTextActivity.binding;
				if (binding == null) return;
				View view = binding.unlockMoreBtn;
				if (view == null) return;
				// Treat a height gap above 200dp between root and visible window frame as the soft keyboard being shown
				Rect rect = new Rect();
				view.getWindowVisibleDisplayFrame(rect);
				// With density 2.75 the threshold is 550 px. A 2400 px root over a 1600 px visible
				// frame gives a gap of 800, so the keyboard counts as shown and n becomes 1.
				n = view.getRootView().getHeight() - rect.height() > processTextActivity.getResources().getDisplayMetrics().density * 200.0f ? 1 : 0;
				if (n != 0 && processTextActivity.editing) {
					processTextActivity.keyboardShown = true;
				}
				// Translation starts only on the change from shown to hidden while editing;
				// keyboardShown stops a layout pass before the keyboard ever opened from
				// triggering it.
				if (n != 0) return;
				if (!processTextActivity.editing) return;
				if (!processTextActivity.keyboardShown) return;
				// The trimmed text is stored in sourceText before finishEditing and
				// startTranslation run.
				processTextActivity.sourceText = processTextActivity.binding.etSourceText.getText().toString().trim();
				processTextActivity.finishEditing();
				processTextActivity.startTranslation();
				return;
			}
			case 0: 
		}
		AdVideoView.b((AdVideoView)callback);
	}
}

/*
 * Applies one button action from the comic result settings panel. The size actions read the
 * current value from EditorSettings, write the changed value back, show it in the panel's matching
 * text view and then call notifyRenderSettingsChanged, in that order. The color actions go only
 * through the view's listener and change nothing in this class. Each run performs exactly one
 * action and returns.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.floatview.ComicResultSettingView;
import com.mg.translation.renderer.EditorSettings;

/**
 * Kinds 0 and 1 raise and lower the minimum text size, 2 and 3 lower and raise the default size. 4
 * asks the listener for the text background color, 5 resets, and any other kind asks for the text color.
 */
public final class ComicSettingsRunnable implements Runnable {

	public final int kind;
	public final ComicResultSettingView view;

	public ComicSettingsRunnable(final ComicResultSettingView comicResultSettingView, final int kind) {
		this.kind = kind;
		view = comicResultSettingView;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
				final String[] fontNames = ComicResultSettingView.fontNames;
				final Context context = view.appContext;
				// There is no upper limit on the increase: each run adds one to the stored value,
				// so 12 becomes 13 and is written, shown and announced.
				final int size = EditorSettings.getMinTextSize(context) + 1;
				EditorSettings.setMinTextSize(context, size);
				view.binding.minTextSizeText.setText(String.valueOf(size));
				ComicResultSettingView.notifyRenderSettingsChanged();
				return;
			}
			case 1: {
				final String[] fontNames = ComicResultSettingView.fontNames;
				final Context context = view.appContext;
				final int size = EditorSettings.getMinTextSize(context) - 1;
				// The decrease stops at 2. With a stored size of 2 the candidate is 1, so nothing
				// is written, shown or announced, and the displayed text stays as it was.
				if (size >= 2) {
					EditorSettings.setMinTextSize(context, size);
					view.binding.minTextSizeText.setText(String.valueOf(size));
					ComicResultSettingView.notifyRenderSettingsChanged();
				}
				return;
			}
			case 2: {
				final String[] fontNames = ComicResultSettingView.fontNames;
				final Context context = view.appContext;
				final int size = EditorSettings.getDefaultTextSize(context) - 1;
				// The default size has the same floor. A stored value already below 2 is also left
				// unchanged, since its candidate is below 2 as well.
				if (size >= 2) {
					EditorSettings.setDefaultTextSize(context, size);
					view.binding.defaultTextSizeText.setText(String.valueOf(size));
					ComicResultSettingView.notifyRenderSettingsChanged();
				}
				return;
			}
			case 3: {
				final String[] fontNames = ComicResultSettingView.fontNames;
				final Context context = view.appContext;
				final int size = EditorSettings.getDefaultTextSize(context) + 1;
				// Raising the default size does not compare it with the minimum size, and changing
				// the minimum does not look at the default either.
				EditorSettings.setDefaultTextSize(context, size);
				view.binding.defaultTextSizeText.setText(String.valueOf(size));
				ComicResultSettingView.notifyRenderSettingsChanged();
				return;
			}
			case 4: {
				final ComicResultSettingView.ComicResultSettingViewListen listen = view.listener;
				// With no listener, neither the color read nor the callback runs.
				if (listen != null) {
					EditorSettings.getCustomTextBgColor(view.appContext);
					listen.onSettingChanged(false);
				}
				return;
			}
			case 5:
				ComicResultSettingView.resetToDefaults(view);
				return;
			// Kind 6 and any other value outside 0 to 5, including negatives, reach this branch.
			default: {
				final ComicResultSettingView.ComicResultSettingViewListen listen = view.listener;
				if (listen != null) {
					// The color is read before onSettingChanged(true) is delivered.
					EditorSettings.getCustomTextColor(view.appContext);
					listen.onSettingChanged(true);
				}
				return;
			}
		}
	}
}

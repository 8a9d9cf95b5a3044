/*
 * Reacts to LiveData string changes on the process-text screen by refreshing language settings and
 * translating again. The emitted string is never used. Selector 0 reloads the stored source
 * language, selector 1 the stored target language, and any other value only retranslates.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.base.MmkvUtils;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;

public final class ProcessTextObserver implements Observer {
	public final int selector;
	public final ProcessTextActivity activity;

	public ProcessTextObserver(final ProcessTextActivity activity, final int selector) {
		this.selector = selector;
		this.activity = activity;
	}

	@Override
	public final void onChanged(final Object o) {
		final int selector = this.selector;
		final ProcessTextActivity activity = this.activity;
		final String str = (String)o;
		switch (selector) {
			case 0: {
				// Skips all work once the activity is finishing or destroyed.
				if (activity.isFinishing() || activity.isDestroyed()) {
					return;
				}
				// The stored language may come back null when nothing was saved under the key,
				// since null is the default passed in.
				activity.sourceLanguage = MmkvUtils.getInstance(activity).getString("source_country_language", null);
				activity.updateLanguageViews();
				activity.translate();
				return;
			}
			case 1: {
				if (activity.isFinishing() || activity.isDestroyed()) {
					return;
				}
				activity.targetLanguage = MmkvUtils.getInstance(activity).getString("translate_country_language", null);
				activity.updateLanguageViews();
				activity.translate();
				return;
			}
			default: {
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					activity.translate();
				}
			}
		}
	}
}

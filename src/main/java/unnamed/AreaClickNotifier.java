/*
 * Runnable that hands the language pair stored in MmkvUtils (source and target) to the setting
 * view's click listener, along with the current top of binding.toLayout; the kind chosen at
 * construction only changes the final boolean argument.
 */
package unnamed;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.AreaSettingView;

public final class AreaClickNotifier implements Runnable {
	public final int kind;
	public final AreaSettingView view;

	public AreaClickNotifier(AreaSettingView view, int kind) {
		this.kind = kind;
		this.view = view;
	}

	@Override
	public final void run() {
		// Kind 0 passes false as the last argument, and every other kind, negatives included,
		// passes true. If listen is null when run is called, nothing happens.
		switch (kind) {
			case 0: {
				Context context = view.appContext;
				AreaSettingView.AreaClickViewListen clickViewListen = view.listen;
				if (clickViewListen != null) {
					clickViewListen.onLanguageChanged(view.binding.toLayout.getTop(), MmkvUtils.getInstance(context).getString("source_country_language", null), MmkvUtils.getInstance(context).getString("translate_country_language", null), false);
				}
				return;
			}

			default: {
				Context context = view.appContext;
				AreaSettingView.AreaClickViewListen clickViewListen = view.listen;
				if (clickViewListen != null) {
					clickViewListen.onLanguageChanged(view.binding.toLayout.getTop(), MmkvUtils.getInstance(context).getString("source_country_language", null), MmkvUtils.getInstance(context).getString("translate_country_language", null), true);
				}
				return;
			}
		}
	}
}

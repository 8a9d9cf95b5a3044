/*
 * Handles clicks for five controls of a ReadingSettingView, with the selector set at construction
 * naming the control. Selectors 0 to 3 hand the clicked view and a follow-up task to pressThenRun,
 * using two task types each built with argument 1 or 0. Any other selector calls hideWithPress
 * instead.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.ReadingSettingRunnable;
import com.mg.translation.floatview.ReadingSettingView;

public final class ReadingSettingClickListener implements View.OnClickListener {
	public final int selector;
	public final ReadingSettingView view;

	public ReadingSettingClickListener(final ReadingSettingView view, final int selector) {
		this.selector = selector;
		this.view = view;
	}

	@Override
	public final void onClick(final View view) {
		final int selector = this.selector;
		final ReadingSettingView settingView = this.view;
		switch (selector) {
			case 0: {
				final int default_VALUE = ReadingSettingView.DEFAULT_VALUE;
				// The pairing is inverted: selector 0 builds its notifier with 1, and selector 1
				// builds it with 0.
				settingView.pressThenRun(view, new ReadingSettingNotifier(settingView, 1));
				return;
			}
			case 1: {
				final int default_VALUE2 = ReadingSettingView.DEFAULT_VALUE;
				settingView.pressThenRun(view, new ReadingSettingNotifier(settingView, 0));
				return;
			}
			case 2: {
				final int default_VALUE3 = ReadingSettingView.DEFAULT_VALUE;
				// Selectors 2 and 3 follow the same inverted pattern with ReadingSettingRunnable:
				// 2 passes 1 and 3 passes 0.
				settingView.pressThenRun(view, new ReadingSettingRunnable(settingView, 1));
				return;
			}
			case 3: {
				final int default_VALUE4 = ReadingSettingView.DEFAULT_VALUE;
				settingView.pressThenRun(view, new ReadingSettingRunnable(settingView, 0));
				return;
			}
			// Any selector outside 0 to 3 hides the setting view rather than running a task.
			default: {
				final int default_VALUE5 = ReadingSettingView.DEFAULT_VALUE;
				settingView.hideWithPress(view);
			}
		}
	}
}

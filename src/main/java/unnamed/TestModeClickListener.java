/*
 * Forwards a click to one of four static handlers on a_2, chosen by selector, passing the host and
 * the clicked view.
 */
package unnamed;

import android.view.View;

import com.applovin.impl.mediation.debugger.ui.testmode.a_2;

public final class TestModeClickListener implements View.OnClickListener {
	public final a_2 host;
	public final int selector;

	public TestModeClickListener(final a_2 host, final int selector) {
		this.selector = selector;
		this.host = host;
	}

	@Override
	public final void onClick(final View view) {
		final int selector = this.selector;
		final a_2 host = this.host;
		// Selector 0 calls d, 1 calls c, 2 calls b, and any other value calls a.
		if (selector != 0) {
			if (selector != 1) {
				if (selector != 2) {
					a_2.a(host, view);
				} else {
					a_2.b(host, view);
				}
			} else {
				a_2.c(host, view);
			}
		} else {
			a_2.d(host, view);
		}
	}
}

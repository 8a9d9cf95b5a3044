/*
 * Dismiss listener that records the dropdown's dismissal on its owning end-icon delegate.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final ExposedDropdownEndIconDelegate owner;

    public DropdownDismissListener(ExposedDropdownEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        owner.m = true;
        // The dismissal time comes from uptimeMillis, the clock that excludes deep sleep, and is
        // stored alongside the flag before s(false) is called.
        owner.o = SystemClock.uptimeMillis();
        owner.s(false);
    }
}

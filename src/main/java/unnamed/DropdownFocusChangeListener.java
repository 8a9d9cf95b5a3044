/*
 * Passes focus changes of a dropdown field to its DropdownEndIconDelegate. The delegate stores the
 * new focus state as dropdownPending and refreshes. On losing focus, the dropdown is also closed
 * and the touched flag reset.
 */
package unnamed;

import android.view.View;

public final class DropdownFocusChangeListener implements View.OnFocusChangeListener {
    public final DropdownEndIconDelegate delegate;

    public DropdownFocusChangeListener(DropdownEndIconDelegate dropdownEndIconDelegate) {
        this.delegate = dropdownEndIconDelegate;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        DropdownEndIconDelegate dropdownEndIconDelegate = this.delegate;
        dropdownEndIconDelegate.dropdownPending = z;
        dropdownEndIconDelegate.refreshFocusState();
        if (!z) {
            dropdownEndIconDelegate.setDropdownOpen(false);
            dropdownEndIconDelegate.wasTouched = false;
        }
    }
}

/*
 * Lets KeyEventDispatcher hand a key event to the host dialog's handleKeyEvent, and returns
 * whether it was handled.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

public final class KeyEventForwarder implements KeyEventDispatcher.Component {

    public final BaseDialog host;

    public KeyEventForwarder(BaseDialog host) {
        this.host = host;
    }

    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return this.host.handleKeyEvent(keyEvent);
    }
}

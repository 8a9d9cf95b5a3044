/*
 * Forwards each back-invocation callback to the static method b on the owner it stores, passing
 * that owner along.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.vungle.ads.internal.ui.l;

public final class BackInvokedForwarder implements OnBackInvokedCallback {
    public final l owner;

    public BackInvokedForwarder(l lVar) {
        this.owner = lVar;
    }

    public final void onBackInvoked() {
        l.b(this.owner);
    }
}

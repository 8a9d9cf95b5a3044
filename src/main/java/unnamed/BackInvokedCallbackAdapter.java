/*
 * Forwards the platform's back-invoked callback to an AppCompatDelegateImpl: every onBackInvoked
 * call runs the delegate's V method and does nothing else.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.appcompat.app.AppCompatDelegateImpl;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final AppCompatDelegateImpl delegate;

    public BackInvokedCallbackAdapter(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }

    public final void onBackInvoked() {
        AppCompatDelegateImpl delegate = this.delegate;
        delegate.V();
    }
}

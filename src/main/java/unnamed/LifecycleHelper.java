package unnamed;

import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Back handling of a floating view while it is in a window. From Android 13 a back press may reach
 * the window's back dispatcher instead of the view's dispatchKeyEvent; while attached, the
 * dispatcher runs the given action. Once a back key reaches the view itself, the view handles it
 * and the dispatcher callback is dropped, so one press never acts twice.
 */
public final class LifecycleHelper {
    public final View view;
    public final Runnable onBack;
    public Object backCallback;
    public Object dispatcher;

    public LifecycleHelper(View view, Runnable onBack) {
        this.view = view;
        this.onBack = onBack;
    }

    public final void onAttach() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && backCallback == null) {
            OnBackInvokedDispatcher backDispatcher = view.findOnBackInvokedDispatcher();
            if (backDispatcher != null) {
                OnBackInvokedCallback callback = onBack::run;
                backDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
                dispatcher = backDispatcher;
                backCallback = callback;
            }
        }
    }

    public final void onDetach() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && backCallback != null) {
            ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) backCallback);
        }
        backCallback = null;
        dispatcher = null;
    }

    public final void onKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            onDetach();
        }
    }
}

/*
 * Acts in two unrelated callback roles. As an RxJava Consumer it takes a Throwable and reads its
 * message without rethrowing, so the error stops here. As a window-insets listener it copies the
 * system-bar insets into a view's left, top and right margins.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;

/**
 * Implements two interfaces in one class. The kind only matters in accept.
 */
public final class CompositeCallback implements OnApplyWindowInsetsListener, Consumer {
    public final byte kind;

    public CompositeCallback(byte kind) {
        this.kind = kind;
    }

    /**
     * Wraps the throwable as the cause of an IllegalStateException and throws it, so it never
     * returns normally.
     */
    public static void throwIllegalState(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    @Override
    public final void accept(Object value) {
        byte kind = this.kind;
        // The cast means accept must only receive Throwable values; anything else fails with
        // ClassCastException.
        Throwable throwable = (Throwable) value;
        // Both branches do the same thing, so kind 7 and every other kind give the same result.
        switch (kind) {
            case 7: {
                throwable.getMessage();
                return;
            }
            default: {
                throwable.getMessage();
                return;
            }
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // The cast requires the parent layout to give this view MarginLayoutParams, or a
        // ClassCastException is thrown.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.leftMargin = insets.left;
        marginLayoutParams.topMargin = insets.top;
        // The bottom margin is not touched here.
        marginLayoutParams.rightMargin = insets.right;
        view.setLayoutParams(marginLayoutParams);
        // The same insets are returned unconsumed, so they continue to be dispatched.
        return windowInsetsCompat;
    }
}

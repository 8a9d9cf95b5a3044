/*
 * Groups small static helpers, namely a linear remap and methods that throw assertion, argument
 * and state errors with concatenated messages. The class itself is a window-insets listener that
 * pads a view for the system bars.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;


public final class MiscFactories implements OnApplyWindowInsetsListener {
    public static float lerp(float value, float offset, float scale, float shift) {
        // Shifts by offset, scales, then adds shift, e.g. lerp(5, 1, 2, 3) = (5 - 1) * 2 + 3 = 11.
        return (value - offset) * scale + shift;
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    public static void throwIllegalArgument(Object value, String message) {
        // The message and the value are joined with no separator, so the caller supplies any
        // spacing, e.g. value 3 with message "bad: " gives "bad: 3".
        throw new IllegalArgumentException(message + value);
    }

    public static void throwIllegalState(String message, int number, Object first, Object second) {
        // The four parts are joined in order with no separators, e.g. ("n=", 2, "a", "b") gives
        // "n=2ab".
        throw new IllegalStateException(message + number + first + second);
    }

    public static void throwIllegalArguments(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(message + first + second + third);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        Insets insets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // Only the left, right and bottom system-bar insets become padding. The top padding is set
        // to 0, so the top inset is ignored.
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        // The insets are returned unchanged rather than consumed, so they still pass on to the
        // rest of the view tree.
        return insetsCompat;
    }
}

/*
 * Multi-purpose helper whose behaviour depends on a type byte. As a consumer it reads the message
 * of a received Throwable. As an insets listener it copies system-bar insets into a view's left,
 * top and right margins. Static helpers turn ints 1 to 4 into bytes, append an int and a char to a
 * builder, and raise an AssertionError.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

public final class MultiHelper implements Consumer, OnApplyWindowInsetsListener {
    public final byte type;

    public MultiHelper(byte type) {
        this.type = type;
    }

    /**
     * Accepts only 1 through 4; any other value reaches throw null.
     */
    public static byte toTypeByte(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                throw null;
        }
    }

    /**
     * Appends i, then c, and returns the whole builder text; for example, a builder holding "a"
     * with 5 and ':' gives "a5:".
     */
    public static String appendToString(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static void fail(String str, Throwable th) {
        throw new AssertionError(str, th);
    }

    @Override
    public final void accept(Object value) {
        // Type 7 allows a null Throwable. Type 3 and every other type call getMessage directly, so
        // a null value throws there.
        switch (this.type) {
            case 3:
                ((Throwable) value).getMessage();
                return;
            case 7:
                Throwable th = (Throwable) value;
                if (th != null) {
                    th.getMessage();
                    return;
                }
                return;
            default:
                ((Throwable) value).getMessage();
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // The view's layout params must be margin params for this cast; the bottom margin is not
        // changed.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.leftMargin = insets.left;
        marginLayoutParams.topMargin = insets.top;  // Update top margin
        marginLayoutParams.rightMargin = insets.right;
        view.setLayoutParams(marginLayoutParams);
        // Returns the same insets it received, without consuming them.
        return windowInsetsCompat;
    }
}

/*
 * Holds small static helpers and a window-insets listener. mapCode converts codes 1 to 4 into 0,
 * 1, 2 and -1. The throw helpers build a message by appending values to a prefix before throwing.
 * The listener pads a view by the system-bar insets and returns the same insets object.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.pelvalix.translate.google.module.file.pdf.PdfTextPreviewActivity;

public final class CompositeKeyHelper implements OnApplyWindowInsetsListener {
    /**
     * Example: 3 maps to 2 and 4 maps to -1. Any value outside 1..4, such as 0, reaches throw null
     * and so raises NullPointerException.
     */
    public static int mapCode(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return -1;
                }
                return 2;
            }
            return 1;
        }
        return 0;
    }

    public static void throwIllegalState(int i, String s) {
        // For example, the prefix "index " and 7 give the message "index 7".
        String message = new StringBuilder(s).append(i).toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String s) {
        throw new IllegalArgumentException(s);
    }

    public static void throwIllegalStateConcat(String s, Object first, Object second, Object third, Object fourth) {
        // The four values are appended in order with no separators, each as its String.valueOf
        // text.
        throw new IllegalStateException(new StringBuilder(s).append(first).append(second).append(third).append(fourth).toString());
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = PdfTextPreviewActivity.DEFAULT_PAGE_INDEX;
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // Only the top edge is ignored: its padding is 0, while left, right and bottom take the
        // system-bar sizes.
        view.setPadding(insets.left, 0, insets.right, insets.bottom);
        return windowInsetsCompat;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

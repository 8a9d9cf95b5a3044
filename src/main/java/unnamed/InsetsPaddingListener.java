/*
 * Keeps a view's left and right margins equal to fixed base values plus the current system-bar and
 * display-cutout insets.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Cộng inset trái/phải của system bars và display cutout vào margin.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final ViewGroup.MarginLayoutParams marginParams;

    public final int leftInset;

    public final int rightInset;

    public InsetsPaddingListener(ViewGroup.MarginLayoutParams marginParams, int leftInset, int rightInset) {
        this.marginParams = marginParams;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets i = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        // Adds to the stored base rather than the current margin, so repeated dispatches don't
        // accumulate: a base of 16 with a 40 px cutout gives 56 every time.
        marginParams.leftMargin = leftInset + i.left;
        marginParams.rightMargin = rightInset + i.right;
        // Insets are returned unchanged for further dispatch.
        return insets;
    }
}

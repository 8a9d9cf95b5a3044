/*
 * Applies system-bar insets to one view: it can set a fixed height plus the top inset, and it pads
 * left, top and right by base values plus the matching insets while keeping the bottom padding.
 * The insets are returned unconsumed, so other handlers still see them.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener2 implements OnApplyWindowInsetsListener {
    public final View targetView;
    public final int fixedHeight;
    public final int paddingLeft, paddingTop, paddingRight;

    public InsetsPaddingListener2(View view, int height, int left, int top, int right) {
        fixedHeight = height;
        targetView = view;
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        View v = this.targetView;
        int i = this.fixedHeight;
        // A negative fixedHeight turns height adjustment off; e.g. fixedHeight 56 with a top inset
        // of 24 gives a height of 80.
        if (i >= 0) {
            v.getLayoutParams().height = systemBars.top + i;
            v.setLayoutParams(v.getLayoutParams());
        }
        // The base paddings come from the constructor, not from the view's current padding, so
        // repeated inset passes do not add up.
        v.setPadding(this.paddingLeft + systemBars.left, this.paddingTop + systemBars.top, this.paddingRight + systemBars.right, v.getPaddingBottom());
        return windowInsetsCompat;
    }
}

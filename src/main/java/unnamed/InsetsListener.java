/*
 * Pads a docked toolbar for system bars, the display cutout and the keyboard. The two Boolean
 * flags read from the toolbar decide the result. When both are false, the insets pass through and
 * no padding changes. Otherwise a true flag applies the matching inset, a false flag suppresses
 * it, and a null flag lets the gravity check and the toolbar's fitsSystemWindows decide.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dockedtoolbar.DockedToolbarLayout;

public final class InsetsListener implements InsetsUtils.OnApplyInsetsListener {
    public final DockedToolbarLayout toolbar;

    public InsetsListener(DockedToolbarLayout dockedToolbarLayout) {
        this.toolbar = dockedToolbarLayout;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat, InsetsUtils.InitialPadding padding) {
        DockedToolbarLayout dockedToolbarLayout = this.toolbar;
        Boolean bottomFlag = dockedToolbarLayout.b;
        Boolean topFlag = dockedToolbarLayout.a;
        if (topFlag != null && bottomFlag != null && !topFlag.booleanValue() && !bottomFlag.booleanValue()) {
            return windowInsetsCompat;
        }
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.ime());
        int bottom = insets.bottom;
        int top = insets.top;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Gravity 48 is TOP, 80 is BOTTOM
        int fitTop = DockedToolbarLayout.a(layoutParams, 48) && topFlag == null && dockedToolbarLayout.getFitsSystemWindows() ? top : 0;
        int fitBottom = DockedToolbarLayout.a(layoutParams, 80) && bottomFlag == null && dockedToolbarLayout.getFitsSystemWindows() ? bottom : 0;
        // For example, with a 48-pixel bottom inset, a false bottomFlag gives 0, a true bottomFlag
        // gives 48, and a null bottomFlag uses fitBottom.
        int bottomInset = bottomFlag != null ? (bottomFlag.booleanValue() ? bottom : 0) : fitBottom;
        int topInset = topFlag != null ? (topFlag.booleanValue() ? top : 0) : fitTop;
        // The added insets are written back into the padding object as well as applied to the
        // view.
        int newTop = padding.top + topInset;
        padding.top = newTop;
        int newBottom = padding.bottom + bottomInset;
        padding.bottom = newBottom;
        view.setPaddingRelative(padding.start, newTop, padding.end, newBottom);
        return windowInsetsCompat;
    }
}

/*
 * Applies window insets to a bottom sheet view and stores some inset values on its
 * BottomSheetBehavior. Boolean flags on the behavior choose which edges get inset-based padding
 * (bottom, left, right) and which get inset margins (left, right, top). Each enabled padding edge
 * is rebuilt from the original padding description plus the inset, so repeated calls do not stack
 * insets. When bottom padding was applied or gesture insets were requested, the behavior's V
 * method runs after the values are stored.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class InsetsListener2 implements TintModeConverter.Listener {
    public final BottomSheetBehavior behavior;
    public final boolean applyGestureInsets;

    public InsetsListener2(BottomSheetBehavior behavior, boolean applyGestureInsets) {
        this.behavior = behavior;
        this.applyGestureInsets = applyGestureInsets;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, TintModeConverter.Padding padDesc) {
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        // The top system-bar inset is stored on every call, whatever the flags.
        this.behavior.x = insets.top;
        // In right-to-left layouts start is the right edge, so the padding description's end value
        // goes on the left.
        boolean isLayoutRtl = TintModeConverter.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean bottomSheetBehavior = this.behavior.p;
        if (bottomSheetBehavior) {
            // Uses the system window bottom inset rather than the systemBars value above. The
            // inset is saved on the behavior before the original padding is added; for example,
            // inset 48 and original padding 16 give padding 64 and w = 48.
            paddingBottom = windowInsetsCompat.getSystemWindowInsetBottom();
            this.behavior.w = paddingBottom;
            paddingBottom += padDesc.bottom;
        }
        if (this.behavior.q) {
            paddingLeft = (isLayoutRtl ? padDesc.end : padDesc.start) + insets.left;
        }
        if (this.behavior.r) {
            paddingRight = (isLayoutRtl ? padDesc.start : padDesc.end) + insets.right;
        }
        // The cast assumes margin-capable layout params; other params fail with
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginsChanged = false;
        if (this.behavior.t) {
            if (layoutParams.leftMargin != insets.left) {
                layoutParams.leftMargin = insets.left;
                marginsChanged = true;
            }
        }
        if (this.behavior.u) {
            if (layoutParams.rightMargin != insets.right) {
                layoutParams.rightMargin = insets.right;
                marginsChanged = true;
            }
        }
        if (this.behavior.v) {
            if (layoutParams.topMargin != insets.top) {
                layoutParams.topMargin = insets.top;
                marginsChanged = true;
            }
        }
        // Layout params are set again only when a margin actually changed, since setLayoutParams
        // requests a new layout.
        if (marginsChanged) {
            view.setLayoutParams(layoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        // The bottom mandatory gesture inset is stored only when this listener was built with
        // applyGestureInsets.
        if (this.applyGestureInsets) {
            this.behavior.n = insets2.bottom;
        }
        if (bottomSheetBehavior || this.applyGestureInsets) {
            this.behavior.V();
        }
        return windowInsetsCompat;
    }
}

package unnamed;

import android.view.View;

/**
 * Keeps the content of a view at most a given width (in dp) on wide screens: the extra width is
 * split into equal side paddings on top of the view's own, so the content stays centred.
 */
public final class ViewLayoutHelper {

    public static void applyMaxWidth(int maxWidthDp, View view) {
        final int maxWidthPx = (int) (maxWidthDp * view.getResources().getDisplayMetrics().density);
        final int paddingLeft = view.getPaddingLeft();
        final int paddingRight = view.getPaddingRight();
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                int extra = Math.max(0, (right - left - paddingLeft - paddingRight) - maxWidthPx) / 2;
                if (v.getPaddingLeft() != paddingLeft + extra || v.getPaddingRight() != paddingRight + extra) {
                    v.setPadding(paddingLeft + extra, v.getPaddingTop(), paddingRight + extra, v.getPaddingBottom());
                }
            }
        });
        view.requestLayout();
    }
}

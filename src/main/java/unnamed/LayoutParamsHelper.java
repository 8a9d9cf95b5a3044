package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a view's size and leading margin in its current layout params.
 */
public final class LayoutParamsHelper {
    /**
     * width and height are pixels or a ViewGroup.LayoutParams constant; marginStart is applied
     * only where the params carry margins. A null view is left alone.
     */
    public static void apply(int width, int height, int marginStart, View view) {
        if (view == null || view.getLayoutParams() == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMarginStart(marginStart);
        }
        view.setLayoutParams(params);
    }
}

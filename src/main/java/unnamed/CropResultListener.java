/*
 * Moves a floating crop result view so that it does not cover a given screen area, once the view's
 * measured height is reported. It takes the view and window manager from the helper, compares the
 * view's vertical span with the stored area, and updates the window layout only when the two spans
 * overlap.
 */
package unnamed;

import android.view.WindowManager;

import com.mg.translation.floatview.CropResultView;

public final class CropResultListener implements CropResultView.CropResultViewListen {
    public final TranslatorHelper manager;
    public final WindowManager.LayoutParams layoutParams;
    public final int areaTop;
    public final int areaHeight;

    public CropResultListener(TranslatorHelper floatWindowManager, WindowManager.LayoutParams layoutParams, int areaTop, int areaHeight) {
        this.manager = floatWindowManager;
        this.layoutParams = layoutParams;
        this.areaTop = areaTop;
        this.areaHeight = areaHeight;
    }

    @Override
    public final void onResultHeight(int viewHeight) {
        TranslatorHelper floatWindowManager = this.manager;
        CropResultView cropResultView = floatWindowManager.cropResultView;
        // Without a view there is nothing to move, so the call does nothing.
        if (cropResultView != null) {
            WindowManager.LayoutParams layoutParams = this.layoutParams;
            int y = layoutParams.y;
            // The view spans from y to y plus its reported height, measured in the same
            // coordinates as the area.
            int bottom = y + viewHeight;
            int top = this.areaTop;
            int height = this.areaHeight;
            // When the view overlaps the area, move it below or above the area
            if (y > top && y < top + height || bottom > top && bottom < top + height || y < top && bottom > top + height) {
                // A view whose top lies past the area's midpoint goes just below the area;
                // otherwise it ends just above it. Example: area top 100, height 200, view y 250,
                // height 80: 250 > 200, so y becomes 300.
                layoutParams.y = y > height / 2 + top ? top + height : top - viewHeight;
                floatWindowManager.windowManager.updateViewLayout(cropResultView, layoutParams);
            }
        }
    }
}

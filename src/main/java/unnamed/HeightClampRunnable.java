/*
 * Caps the height of a float view's content view at a target value, shrinking it only when it is
 * taller. For example, a height of 800 with a target of 600 becomes 600, while 500 stays
 * unchanged.
 */
package unnamed;

import com.mg.translation.floatview.BaseFloatView;

import android.view.ViewGroup;

public final class HeightClampRunnable implements Runnable {
    public final BaseFloatView owner;
    public final int targetHeight;

    public HeightClampRunnable(BaseFloatView owner, int targetHeight) {
        this.owner = owner;
        this.targetHeight = targetHeight;
    }

    @Override
    public final void run() {
        BaseFloatView bottomSheetLayout = this.owner;
        int height = bottomSheetLayout.contentView.getHeight();
        int targetHeight = this.targetHeight;
        if (height > targetHeight) {
            ViewGroup.LayoutParams layoutParams = bottomSheetLayout.contentView.getLayoutParams();
            // A content view with no layout params yet is left alone.
            if (layoutParams != null) {
                layoutParams.height = targetHeight;
                bottomSheetLayout.contentView.setLayoutParams(layoutParams);
            }
        }
    }
}

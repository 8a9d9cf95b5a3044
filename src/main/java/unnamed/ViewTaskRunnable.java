/*
 * Runnable whose byte type selects a UI task: type 0 squares a color picker's swatches and type 2
 * dismisses a UnifiedDialog. Any other type does nothing.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvalix.translate.google.module.pop.ColorPickerDialog;

public final class ViewTaskRunnable implements Runnable {
    public final byte type;
    public final Object target;

    public ViewTaskRunnable(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 0:
                squareSwatches((ColorPickerDialog) target);
                return;
            case 2:
                dismissDialog((UnifiedDialog) target);
                return;
        }
    }

    // Makes every swatch as tall as it is wide.
    public static void squareSwatches(final ColorPickerDialog colorPickerDialog) {
        for (final ImageView imageView : colorPickerDialog.swatchViews) {
            int width = imageView.getWidth();
            // Swatches of zero width, as before layout, are skipped and keep their height. A
            // swatch 48 pixels wide gets height 48.
            if (width > 0) {
                // The cast needs each swatch's layout params to be LinearLayout params. Setting
                // them again is what makes the view apply the new height.
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.height = width;
                imageView.setLayoutParams(layoutParams);
            }
        }
    }

    public static void dismissDialog(UnifiedDialog unifiedDialog) {
        unifiedDialog.dismiss();
    }
}

/*
 * Handles the clicks of a bottom color-picker dialog, with the button role fixed by an integer
 * code. Codes 0 and 1 close the dialog without reporting a color, code 2 reports the dialog's
 * current color to its listener and then closes it, and any other code expands or collapses the
 * palette section.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.pop.BottomColorPickerDialog;
import com.pelvalix.translate.google.module.pop.ColorPaletteView;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final BottomColorPickerDialog dialog;
    public final int kind;

    public ColorPickerClickListener(BottomColorPickerDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ColorPaletteView colorPaletteView;
        int kind = this.kind;
        BottomColorPickerDialog dialog = this.dialog;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // toggle the palette section and rotate the arrow
                    boolean expanded = !dialog.paletteExpanded;
                    dialog.paletteExpanded = expanded;
                    dialog.paletteContainer.setVisibility(expanded ? View.VISIBLE : View.GONE);
                    dialog.expandArrow.setRotation(dialog.paletteExpanded ? 180.0f : 0.0f);
                    // The palette view is synced to currentColor only when opening, and only if it
                    // exists, so collapsing leaves it untouched.
                    if (dialog.paletteExpanded && (colorPaletteView = dialog.colorPalette) != null) {
                        colorPaletteView.setColor(dialog.currentColor);
                    }
                    return;
                }
                // The listener is optional and is called before dismiss, so it receives
                // currentColor while the dialog is still open.
                BottomColorPickerDialog.OnColorChangedListener onColorChangedListener = dialog.colorListener;
                if (onColorChangedListener != null) {
                    onColorChangedListener.onColorChanged(dialog.currentColor);
                }
                dialog.dismiss();
                return;
            }
            int[] palette = BottomColorPickerDialog.palette;
            dialog.dismiss();
            return;
        }
        int[] palette = BottomColorPickerDialog.palette;
        dialog.dismiss();
    }
}

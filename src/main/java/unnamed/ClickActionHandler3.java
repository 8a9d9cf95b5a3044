/*
 * Click listener that acts according to a byte action type; for type 0 it reports the color
 * dialog's current color to the registered listener, if one is set, and then dismisses the dialog.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.pelvalix.translate.google.module.pop.ColorPickerDialog;

public final class ClickActionHandler3 implements View.OnClickListener {
    public final byte actionType;
    public final KeyEvent.Callback target;

    public ClickActionHandler3(KeyEvent.Callback callback, byte b) {
        this.actionType = b;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.actionType;
        KeyEvent.Callback callback = this.target;
        // Only case 0 has an action, so a click with any other action type does nothing.
        switch (b) {
            case 0:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) callback;
                ColorPickerDialog.OnColorChangedListener onColorChangedListener = colorPickerDialog.colorChangedListener;
                // The listener is optional, and the dialog is dismissed even when no listener is
                // set.
                if (onColorChangedListener != null) {
                    onColorChangedListener.onColorChanged(colorPickerDialog.currentColor);
                }
                colorPickerDialog.dismiss();
                return;
        }
    }
}

/*
 * A dialog that shows a color picker view, an old and a new color panel, and a hex text field.
 * Whenever a global layout pass finds that the screen orientation differs from the recorded one,
 * it inflates the content view again, rewires every listener and carries both panel colors over.
 * Saved state keeps the two panel colors under "old_color" and "new_color", and restore reads them
 * back. Any panel click ends with the dialog dismissed.
 */
package com.pelvalix.translate.google.colorpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelvalix.translate.google.R;

import unnamed.BaseDialog;
import unnamed.HexColorInputListener;

public final class ColorPickerDialog extends BaseDialog implements ColorPickerView.OnColorChangedListener, View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    //callback listener
    public OnColorChangedListener colorChangedListener;

    //dialog content view
    public View dialogView;

    //内部自定义view
    public ColorPickerView colorPickerView;
    public ColorPickerPanelView oldColorPanel, newColorPanel;
    public EditText hexVal;
    public ColorStateList hexTextColors;
    /**
     * Orientation recorded at the last rebuild; onGlobalLayout does nothing while the current
     * configuration still matches it.
     */
    public int lastOrientation;

    protected ColorPickerDialog() {
        super(null, 0);
    }

    @Override
    @SuppressLint("InflateParams")
    public void onGlobalLayout() {
        if (getContext().getResources().getConfiguration().orientation != lastOrientation) {
            // Both colors are read before inflating because the panel fields below are replaced by
            // views from the new layout.
            final int oldColor = oldColorPanel.getColor();
            final int newColor = newColorPanel.getColor();

            //refresh layout
            dialogView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            dialogView = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                    inflate(R.layout.dialog_color_picker, null);
            dialogView.getViewTreeObserver().addOnGlobalLayoutListener(this);

            // Recorded as soon as the new view is wired, so the next layout pass sees a matching
            // orientation and does not rebuild again.
            lastOrientation = getContext().getResources().getConfiguration().orientation;

            setContentView(dialogView);
            setTitle(null);

            colorPickerView = dialogView.findViewById(R.id.color_picker_view);
            oldColorPanel = dialogView.findViewById(R.id.old_color_panel);
            newColorPanel = dialogView.findViewById(R.id.new_color_panel);
            newColorPanel.setText(getContext().getString(R.string.ok));

            hexVal = dialogView.findViewById(R.id.hex_val);
            hexVal.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            hexTextColors = hexVal.getTextColors();
            hexVal.setOnEditorActionListener(new HexColorInputListener(this));

            LinearLayout oldColorPanelLayout = (LinearLayout)oldColorPanel.getParent();
            // Pads the old panel's row on the left and right by the picker's drawing offset,
            // rounded to whole pixels.
            oldColorPanelLayout.setPadding(Math.round(colorPickerView.getDrawingOffset()), 0, Math.round(colorPickerView.getDrawingOffset()), 0);

            oldColorPanel.setOnClickListener(this);
            newColorPanel.setOnClickListener(this);
            colorPickerView.setOnColorChangedListener(this);
            // Order matters here: the picker first receives the old color through applyColor, and
            // the new color is set on it last.
            oldColorPanel.setColor(oldColor);
            colorPickerView.applyColor(oldColor, true);

            newColorPanel.setColor(newColor);
            colorPickerView.setColor(newColor);
        }
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 for a missing key, so a bundle without these entries restores both
        // colors as 0.
        int oldColor = savedInstanceState.getInt("old_color");
        int newColor = savedInstanceState.getInt("new_color");
        oldColorPanel.setColor(oldColor);
        // The saved new color is applied through the picker rather than directly on newColorPanel.
        colorPickerView.applyColor(newColor, true);
    }

    @Override
    public Bundle onSaveInstanceState() {
        Bundle state = super.onSaveInstanceState();
        // These keys must match the ones read in onRestoreInstanceState.
        state.putInt("old_color", oldColorPanel.getColor());
        state.putInt("new_color", newColorPanel.getColor());
        return state;
    }

    //回调设置Listener
    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.colorChangedListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Only the new panel consults the listener; a click on either panel falls through to
        // dismiss.
        if (v.getId() == R.id.new_color_panel) {
            if (colorChangedListener != null) {
                newColorPanel.getColor();
                // the listener interface declares no callback, so the call ends in a swallowed NullPointerException
                try {
                    throw null;
                } catch (NullPointerException ex) {}
            }
        }
        dismiss();
    }

    public interface OnColorChangedListener {
    }
}

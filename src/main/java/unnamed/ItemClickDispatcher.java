/*
 * Opens a colour picker seeded with the stored colour for this kind. For kind 2 the picked colour
 * goes to a DialogCallbackAdapter. For every other kind it comes back to onColorChanged here.
 */
package unnamed;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;

import android.view.View;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.pop.ColorPickerDialog;

/**
 * Full-screen settings colour rows, by kind: 2 the text background colour, 4 the text colour.
 * While the text-background controls are locked the tap only explains the lock.
 */
public final class ItemClickDispatcher implements View.OnClickListener, ColorPickerDialog.OnColorChangedListener {
    public final byte kind;
    public final FullScreenSettingFragment fragment;

    public ItemClickDispatcher(FullScreenSettingFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // While the settings are locked the tap does nothing at all.
        if (fragment.isSettingLocked()) {
            return;
        }
        // Any kind other than 2 starts from the stored text colour.
        int color = this.kind == 2
                ? BaseUtils.getTextBackgroundColor(fragment.requireContext())
                : BaseUtils.getTextColor(fragment.requireContext());
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(fragment.requireActivity(), color,
                fragment.getString(R.string.dialog_color_picker));
        // This means onColorChanged below only ever serves the kinds other than 2.
        colorPickerDialog.setOnColorChangedListener(this.kind == 2 ? new DialogCallbackAdapter(fragment) : this);
        colorPickerDialog.show();
    }

    @Override
    public final void onColorChanged(int color) {
        // In this putInt call the value comes first and the key second.
        MmkvUtils.getInstance(fragment.requireContext()).putInt(color, "setting_Text_Color");
        fragment.setColorSwatch(fragment.mViewDataBinding.twelfthRowIcon, color);
        // Redraws the preview so that it uses the new colour.
        fragment.refreshResultImage();
    }
}

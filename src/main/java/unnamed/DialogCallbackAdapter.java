/*
 * One adapter serves two callbacks, and it reads its owner differently for each: the color
 * listener casts it to FullScreenSettingFragment, and the dialog click listener casts it to
 * TypeSelectHandler. An owner of the other type fails with ClassCastException.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import java.util.ArrayList;

import com.pelvalix.translate.google.module.pop.ColorPickerDialog;

public final class DialogCallbackAdapter implements ColorPickerDialog.OnColorChangedListener, UnifiedDialog.OnClickListener {
    public final Object owner;

    public DialogCallbackAdapter(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onColorChanged(int color) {
        FullScreenSettingFragment fragment = (FullScreenSettingFragment) owner;
        ArrayList colors = FullScreenSettingFragment.speedRates;
        // The color is saved first, so the swatch and the refreshed result image reflect the
        // stored setting.
        MmkvUtils.getInstance(fragment.requireContext()).putInt(color, "setting_Text_backgroundColor");
        fragment.setColorSwatch(fragment.mViewDataBinding.eleventhRowIcon, color);
        fragment.refreshResultImage();
    }

    @Override
    public void onClick(UnifiedDialog unifiedDialog) {
        TypeSelectHandler handler = (TypeSelectHandler) owner;
        // The dialog is dismissed before the handler receives the click.
        unifiedDialog.dismiss();
        handler.onClick(unifiedDialog);
    }
}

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
    public void onColorChanged(int i) {
        FullScreenSettingFragment fragment = (FullScreenSettingFragment) owner;
        ArrayList colors = FullScreenSettingFragment.speedRates;
        MmkvUtils.getInstance(fragment.requireContext()).putInt(i, "setting_Text_backgroundColor");
        fragment.setColorSwatch(fragment.mViewDataBinding.eleventhRowIcon, i);
        fragment.refreshResultImage();
    }

    @Override
    public void onClick(UnifiedDialog unifiedDialog) {
        TypeSelectHandler handler = (TypeSelectHandler) owner;
        unifiedDialog.dismiss();
        handler.onClick(unifiedDialog);
    }
}

/*
 * Opens the bottom typeface picker when clicked, passing it the typeface type currently stored in
 * the settings.
 */
package com.pelvalix.translate.google.module.setting;

import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.translation.R;
import com.pelvalix.translate.google.module.pop.BottomTypeFaceDialog;

class SettingFullScreenFragment$7 implements View.OnClickListener {

    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$7(SettingFullScreenFragment actFragment) {
        this.fragment = actFragment;
    }

    @Override
    public final void onClick(View it) {
        int fontsType = BaseUtils.getTypefaceType(this.fragment.requireContext());
        // Any picker the fragment still holds is dismissed and dropped first, so repeated taps
        // leave only one dialog tracked in typeFaceDialog.
        if (this.fragment.typeFaceDialog != null) {
            this.fragment.typeFaceDialog.dismiss();
            this.fragment.typeFaceDialog = null;
        }
        this.fragment.typeFaceDialog = new BottomTypeFaceDialog(this.fragment.requireActivity(), R.style.BottomDialogStyle, fontsType);
        this.fragment.typeFaceDialog.show();
    }
}

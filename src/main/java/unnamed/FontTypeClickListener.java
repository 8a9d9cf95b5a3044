/*
 * Opens the typeface picker for the settings fragment. On each click it reads the stored typeface
 * index and dismisses any dialog the fragment still holds, then builds a new bottom dialog
 * preselected at that index and shows it, so only one picker is ever kept.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.view.View;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.pop.BottomTypeFaceDialog;

public final class FontTypeClickListener implements View.OnClickListener {
    public final FullScreenSettingFragment fragment;

    public FontTypeClickListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int index = BaseUtils.getTypefaceType(
                this.fragment.requireContext());
        if (this.fragment.fontTypeDialog != null) {
            this.fragment.fontTypeDialog.dismiss();
            this.fragment.fontTypeDialog = null;
        }
        this.fragment.fontTypeDialog = new BottomTypeFaceDialog(
                this.fragment.requireActivity(),
                R.style.BottomDialogStyle,
                index
        );
        this.fragment.fontTypeDialog.show();
    }
}

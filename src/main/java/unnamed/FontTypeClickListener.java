package unnamed;

import com.mg.base.BaseUtils;

import android.view.View;

/**
 * Opens the font picker preselected with the stored font index.
 */
public final class FontTypeClickListener implements View.OnClickListener {
    public final FullScreenSettingFragment fragment;

    public FontTypeClickListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int index = BaseUtils.getTypefaceType(
                this.fragment.requireContext());
        // Any dialog still open is dismissed first, so repeated taps never stack two pickers.
        if (this.fragment.fontTypeDialog != null) {
            this.fragment.fontTypeDialog.dismiss();
            this.fragment.fontTypeDialog = null;
        }
        this.fragment.fontTypeDialog = new FontTypeDialog(
                this.fragment.requireActivity(),
                index
        );
        this.fragment.fontTypeDialog.show();
    }
}

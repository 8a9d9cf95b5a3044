/*
 * Click handler for a subtitle settings screen: kind 0 closes the hosting activity, and any other
 * kind opens a bottom typeface picker built with the typeface type read from BaseUtils.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.mg.base.BaseUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.pop.BottomTypeFaceDialog;
import com.pelvalix.translate.google.module.setting.SettingSubtitleFragment;

public final class FontDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingSubtitleFragment target;

    public FontDialogClickListener(SettingSubtitleFragment settingSubtitleFragment, int kind) {
        this.kind = kind;
        this.target = settingSubtitleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int ignored = SettingSubtitleFragment.defaultIndex;
                // Finishes the whole activity, not just the fragment.
                this.target.requireActivity().finish();
                return;
            }
            default: {
                SettingSubtitleFragment settingSubtitleFragment = this.target;
                int ignored = SettingSubtitleFragment.defaultIndex;
                // Read on each click, not cached, so it follows whatever BaseUtils returns at that
                // moment.
                int typefaceFontsType = BaseUtils.getTypefaceType(settingSubtitleFragment.requireContext());
                // A dialog left from an earlier click is dismissed and cleared first, so repeated
                // clicks never stack two pickers.
                Dialog dialog = settingSubtitleFragment.typeFaceDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    settingSubtitleFragment.typeFaceDialog = null;
                }
                BottomTypeFaceDialog bottomTypeFaceDialog = new BottomTypeFaceDialog(settingSubtitleFragment.requireActivity(), R.style.BottomDialogStyle, typefaceFontsType);
                // Stored on the fragment so that the next click can dismiss it.
                settingSubtitleFragment.typeFaceDialog = bottomTypeFaceDialog;
                bottomTypeFaceDialog.show();
                return;
            }
        }
    }
}

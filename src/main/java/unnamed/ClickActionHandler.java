/*
 * Single click listener whose kind byte picks one of five actions on an untyped target: pressing
 * through a settings sheet, finishing the credits screen's activity, dismissing a bottom sheet,
 * opening the capture service's language panel, or replacing the auto-translate display dialog.
 * Each branch casts the target to the type it expects, so a kind paired with the wrong target
 * throws ClassCastException on click.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.mg.translation.service.CaptureOptions;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.pop.BottomAutoShowDialog;
import com.pelvalix.translate.google.module.setting.SettingAutoFragment;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Kinds 0 to 3 have their own branches, and every other value falls to the settings-dialog
     * branch.
     */
    public final byte kind;
    public final Object target;

    public ClickActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CaptureOptions holder;
        switch(this.kind) {
            case 0:
                TranslationAreaSettingView sheet = (TranslationAreaSettingView) this.target;
                // The follow-up runs through pressThenRun with the clicked view rather than being
                // called directly.
                sheet.pressThenRun(view, new DispatchRunnable11(sheet, (byte) 0));
                return;
            case 1:
                CreditsCenterFragment fragment = (CreditsCenterFragment)this.target;
                // getActivity returns null once the fragment is detached, and the finish is
                // skipped then.
                if(fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
                return;
            case 2:
                ((BottomOptionSheet)this.target).dismiss();
                return;
            case 3:
                TranslationResultDialog dialog = (TranslationResultDialog)this.target;
                holder = dialog.captureHolder;
                // With no capture holder the click does nothing.
                if(holder != null) {
                    String sourceLang = dialog.sourceLang;
                    String targetLang = dialog.targetLang;
                    int top = dialog.binding.sourceSection.getTop();
                    holder.service.hotkeyMonitor.showLanguagePanel(true, 3, sourceLang, targetLang, top, true);
                }
                return;
            default:
                SettingAutoFragment settingFragment = (SettingAutoFragment)this.target;
                // A missing key reads as show type 0.
                int showType = MmkvUtils.getInstance(settingFragment.requireContext())
                        .getInt("setting_auto_translate_show_type", 0);
                // Any earlier dialog is dismissed and dropped first, so repeated clicks leave only
                // one open.
                if(settingFragment.autoShowDialog != null) {
                    settingFragment.autoShowDialog.dismiss();
                    settingFragment.autoShowDialog = null;
                }

                FragmentActivity activity = settingFragment.requireActivity();
                BottomAutoShowDialog newDialog = new BottomAutoShowDialog(activity, R.style.BottomDialogStyle);
                // The stored show type goes to the new dialog before show(), and the fragment
                // keeps the reference so the next click can dismiss it.
                newDialog.activity = activity;
                newDialog.displayMode = showType;
                settingFragment.autoShowDialog = newDialog;
                newDialog.show();
                return;
        }
    }
}

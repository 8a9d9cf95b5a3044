/*
 * A click handler whose action id picks the target's type and what a tap does. It handles
 * invite-or-login routing (0), the comic orientation dialog (2), TikTok login (3) and copying
 * recognized text (4). Any other id does nothing. The target must match its id, or the cast
 * throws.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.service.CaptureOptions;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.pop.BottomComicShowDialog;
import com.pelvalix.translate.google.module.userinfo.invite.InviteActivity;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;

public final class DialogActionClickListener implements View.OnClickListener {
    public final byte actionId;
    public final Object target;

    public DialogActionClickListener(Object target, byte actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Boolean bool = null;
        // i acts as a logged-in flag: it starts at 1 and becomes 0 when no stored user info
        // exists.
        int i = 1;
        switch (this.actionId) {
            case 0:
                CreditsCenterFragment creditsCenterFragment = (CreditsCenterFragment) this.target;
                // The isAdded guard matters because requireContext throws when the fragment is
                // detached.
                if (creditsCenterFragment.isAdded()) {
                    if (EncryptedSharedPreferencesUtils.getInstance(creditsCenterFragment.requireContext().getApplicationContext()).getUserInfo() == null) {
                        i = 0;
                    }
                    if (i == 0) {
                        // A user who is not logged in sees a toast and is sent to LoginActivity. A
                        // logged-in user goes straight to InviteActivity.
                        Toast.makeText(creditsCenterFragment.requireContext(), R.string.login_first_str, Toast.LENGTH_SHORT).show();
                    }
                    if (i != 0) {
                        creditsCenterFragment.startActivity(new Intent(creditsCenterFragment.requireContext(), InviteActivity.class));
                        return;
                    } else {
                        creditsCenterFragment.startActivity(new Intent(creditsCenterFragment.requireContext(), LoginActivity.class));
                        return;
                    }
                }
                return;
            case 2:
                TranslateTypeHost companion = (TranslateTypeHost) this.target;
                // The activity check is needed because requireActivity throws without one.
                if (companion.isAdded() && companion.getActivity() != null) {
                    Dialog dialog = companion.dialog2;
                    // Any earlier dialog is dismissed and cleared first, so at most one comic
                    // dialog is tracked in dialog2.
                    if (dialog != null) {
                        dialog.dismiss();
                        companion.dialog2 = null;
                    }
                    BottomComicShowDialog comicShowDialog = new BottomComicShowDialog(companion.requireActivity(), R.style.BottomDialogStyle);
                    comicShowDialog.activity = companion.requireActivity();
                    // The dialog opens with the stored comic orientation preselected. Keeping it
                    // in dialog2 lets the next tap dismiss it.
                    comicShowDialog.selectedType = BaseUtils.getComicOrientation(companion.requireContext());
                    companion.dialog2 = comicShowDialog;
                    comicShowDialog.show();
                    return;
                }
                return;
            case 3:
                LoginActivity loginActivity = (LoginActivity) this.target;
                loginActivity.startTikTokLogin();
                return;
            case 4:
                TranslationResultDialog translationResultDialog = (TranslationResultDialog) this.target;
                Context context = translationResultDialog.context;
                // The source text is trimmed. If it is empty or only whitespace, nothing is copied
                // and no message appears.
                String trim = translationResultDialog.binding.sourceCountryText.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    BaseUtils.copyToClipboard(context, trim);
                    CaptureOptions captureOptions = translationResultDialog.captureHolder;
                    // The confirmation message appears only when the dialog has a captureHolder.
                    // Otherwise the copy happens silently.
                    if (captureOptions != null) {
                        String string = context.getString(R.string.translate_copy_str);
                        UnifiedCaptureService unifiedCaptureService = captureOptions.service;
                        unifiedCaptureService.overlayManager.showMessage(unifiedCaptureService.getApplicationContext(), string);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

/*
 * Routes clicks for many screens through one listener. The kind byte fixed at construction chooses
 * both the action and the type that target is cast to, so a mismatched pair fails with
 * ClassCastException on the first click. Actions include dismissing a dialog, opening task and VIP
 * screens, swapping in a bottom-style dialog and showing a language dialog. Others start Google
 * sign-in, speak the source text aloud, set a history filter and copy a translation.
 */
package unnamed;

import com.mg.translation.tts.TtsAdapter;

import com.pelvalix.translate.google.dialog.ChatStyleDialog;

import com.mg.base.MmkvUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.floatview.TranslationResultView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.service.CaptureOptions;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;
import com.pelvalix.translate.google.module.userinfo.task.TaskActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import com.mg.translation.language.LanguageVO;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Kinds 0 to 5, 7 and 8 have their own branch; 6 and any other value fall to the copy action
     * on a TranslationResultView.
     */
    public final byte kind;
    public final Object target;

    public ViewClickHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ChatStyleDialog) this.target).dismiss();
                break;
            case 1:
                CreditsCenterFragment creditsFragment = (CreditsCenterFragment) this.target;
                creditsFragment.startActivity(new Intent(creditsFragment.requireContext(), TaskActivity.class));
                break;
            case 2:
                TranslateTypeHost translateTypeHost = (TranslateTypeHost) this.target;
                // Runs only while the fragment is attached to a live activity; otherwise the click
                // is ignored.
                if (translateTypeHost.isAdded() && translateTypeHost.getActivity() != null) {
                    Dialog dialog = translateTypeHost.dialog;
                    // Any earlier dialog is dismissed and dropped first, so the field holds at
                    // most one dialog.
                    if (dialog != null) {
                        dialog.dismiss();
                        translateTypeHost.dialog = null;
                    }
                    ChatStyleDialog styleDialog = new ChatStyleDialog(translateTypeHost.requireActivity(), R.style.BottomDialogStyle);
                    translateTypeHost.dialog = styleDialog;
                    styleDialog.show();
                    break;
                }
                break;
            case 3:
                ((ImageFragment) this.target).showLanguageDialog(true, 2);
                break;
            case 4:
                LoginActivity loginActivity = (LoginActivity) this.target;
                int flags = LoginActivity.NO_FLAGS;
                loginActivity.startGoogleSignIn();
                break;
            case 5:
                TranslationResultDialog resultDialog = (TranslationResultDialog) this.target;
                // The text is trimmed, so whitespace-only input counts as empty and nothing is
                // spoken.
                String text = resultDialog.binding.sourceCountryText.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    Context context = resultDialog.context;
                    String languageCode = MmkvUtils.getInstance(context).getString("translate_country_language", null);
                    // A null result leads to the not-supported message below.
                    LanguageVO language = TranslationManager.getInstance(context).findLanguageOrReload(languageCode);
                    if (language == null) {
                        CaptureOptions captureOptions = resultDialog.captureHolder;
                        // Without capture options, the null-language case shows nothing.
                        if (captureOptions != null) {
                            String message = context.getString(R.string.voice_not_support_str);
                            UnifiedCaptureService unifiedCaptureService = captureOptions.service;
                            unifiedCaptureService.overlayManager.showMessage(unifiedCaptureService.getApplicationContext(), message);
                            break;
                        }
                    } else {
                        // Speech rate defaults to 1.0 when none is stored.
                        float speedRate = MmkvUtils.getInstance(context).getFloat("SPEED_RATE_KEY", 1.0f);
                        TtsAdapter.setSpeechRate(speedRate);
                        // The flag is set before speaking starts, and the completion callback
                        // receives the dialog.
                        resultDialog.releaseOnDetach = true;
                        TtsAdapter.speak(context, text, language, new SpeakCompletionCallback(resultDialog));
                        break;
                    }
                }
                break;
            case 7:
                TextTranslateFragment translateFragment = (TextTranslateFragment) this.target;
                // The tag text_unlock_more is passed into the VIP screen intent.
                translateFragment.startActivity(VipActivity.createIntent(translateFragment.requireContext(), "text_unlock_more"));
                break;
            case 8:
                ((TranslationHistoryFragment) this.target).setFilterType(1);
                break;
            default:
                ((TranslationResultView) this.target).onCopyTranslateClick(view);
                break;
        }
    }
}

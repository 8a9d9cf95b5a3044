/*
 * Routes one click to one of five screen actions chosen by kind, casting target to the type that
 * kind expects.
 */
package unnamed;

import com.pelvalix.translate.google.utils.CommParams;
import com.mg.translation.floatview.BaseFloatView;

import com.mg.base.BaseUtils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.service.CaptureOptions;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.pop.BottomComicShowDialog;
import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.module.userinfo.login.LoginActivity;
import com.pelvalix.translate.google.web.activity.WebActivity;

public final class ViewClickListener implements View.OnClickListener {

    public final byte kind;
    public final Object target;

    public ViewClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind and target must be paired by the creator; a mismatched target throws
        // ClassCastException, and any other kind does nothing.
        switch (kind) {
            // Opens the language dialog with true and 5 as its arguments.
            case 1:
                ((FileTranslateFragment) target).showLanguageDialog(true, 5);
                break;
            case 2:
                ((ImageFragment) target).setLiveMode(false);
                break;
            case 3:
                Context activity = (LoginActivity) target;
                int loginMode = LoginActivity.mode;
                // Opens the privacy policy page titled by a string resource, launched with the
                // application context rather than the activity.
                WebActivity.startWebActivity(activity.getApplicationContext(), activity.getString(R.string.welcome_privacy_str), CommParams.getPrivacyPolicyUrl());
                break;
            case 4:
                BaseFloatView sheet = (BaseFloatView) target;
                // Hands the view to pressThenRun together with a DeferredAction of kind 5 built on
                // the same sheet.
                sheet.pressThenRun(view, new DeferredAction(sheet, (byte) 5));
                break;
            case 5:
                TranslationResultDialog dialog = (TranslationResultDialog) target;
                Context context = dialog.context;
                // Takes the source text trimmed, so text made only of whitespace copies nothing
                // and shows no message.
                String content = dialog.binding.sourceCountryText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    BaseUtils.copyToClipboard(context, content);
                    CaptureOptions options = dialog.captureHolder;
                    // The copied message appears only when a capture holder is attached, and it is
                    // shown through that capture service's overlay manager.
                    if (options != null) {
                        String message = context.getString(R.string.translate_copy_str);
                        UnifiedCaptureService service = options.service;
                        service.overlayManager.showMessage(service.getApplicationContext(), message);
                    }
                }
                break;
        }
    }
}

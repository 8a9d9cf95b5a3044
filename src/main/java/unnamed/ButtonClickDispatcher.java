/*
 * Shared click listener whose byte kind picks both the action and the type the stored target is
 * cast to. The kinds open the language panel of a capture result, close the OCR result sheet with
 * an animation, open the VIP screen, dismiss a dialog, copy source text, or finish a fragment's
 * activity.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

public final class ButtonClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction, and it must match the runtime type of target, or the cast in onClick
     * throws ClassCastException.
     */
    public final byte kind;

    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Reads the saved source and target languages, each null if never set, and passes them
            // to the capture service's language panel. Nothing happens when the view has no
            // callback.
            case 1: {
                CaptureAreaResultView resultView = (CaptureAreaResultView) target;
                ResultRequest callback = resultView.callback;
                if (callback != null) {
                    String sourceLang = MmkvUtils.getInstance(resultView.context)
                            .getString("source_country_language", null);
                    String targetLang = MmkvUtils.getInstance(resultView.context)
                            .getString("translate_country_language", null);
                    ((UnifiedCaptureService) callback.service).hotkeyMonitor
                            .showLanguagePanel(false, 0, sourceLang, targetLang, 0, true);
                }
                return;
            }
            case 2: {
                // The OCR result sheet's close button fades it out, then closes it (DeferredAction 4).
                TranslateResultView resultView = (TranslateResultView) target;
                BaseFloatView.playPressPulse(resultView.binding.closeButton);
                resultView.animateOutThen(resultView.binding.rootLayout, resultView.binding.sourceCountryLayout, new DeferredAction(resultView, (byte) 4));
                return;
            }
            // Opens the VIP screen from the process-text activity, tagging the launch with its
            // paywall source.
            case 3: {
                Context context = (ProcessTextActivity) target;
                Intent intent = new Intent(context, VipActivity.class);
                intent.putExtra("paywall_source", "process_text_ai");
                context.startActivity(intent);
                return;
            }
            case 5:
                ((UnifiedDialog) target).dismiss();
                return;
            case 6:
                ((com.mg.translation.floatview.TranslationResultView) target).onCopySourceClick(view);
                return;
            // Handles kind 0, kind 4 and every value above 6, and treats target as a Fragment. A
            // detached fragment has no activity, so the null check turns the click into a no-op.
            default: {
                Fragment fragment = (Fragment) target;
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finishAfterTransition();
                }
                return;
            }
        }
    }

    public ButtonClickDispatcher(Object guardedobject, byte byteval) {
        this.kind = byteval;
        this.target = guardedobject;
    }
}

/*
 * One click listener class serves several screens. The kind byte chosen at construction picks the
 * action, and target is cast to the type that action needs, so the pair must agree or the cast
 * fails. Kind 0 reads a capture result aloud. Kinds 3, 4 and 6 delegate to a feedback fragment, a
 * language host or a float view. Any other kind toggles a result view's tools.
 */
package unnamed;

import com.mg.translation.tts.TtsAdapter;

import com.mg.translation.floatview.BaseFloatView;

import com.mg.base.MmkvUtils;

import android.text.TextUtils;
import android.view.View;

import com.mg.translation.floatview.TranslationResultView;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.R;
import com.mg.translation.language.LanguageVO;

public final class MultiClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0, 3, 4 and 6 fall through to the default
     * branch.
     */
    public final byte kind;
    public final Object target;

    public MultiClickListener2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                CaptureAreaResultView resultView = (CaptureAreaResultView) target;
                String translateResult = resultView.getTranslateResult();
                // An empty or null translation result makes the click do nothing.
                if (!TextUtils.isEmpty(translateResult)) {
                    MmkvUtils prefs = MmkvUtils.getInstance(resultView.context);
                    String languageCode = prefs.getString("translate_country_language", null);
                    LanguageVO findLanguageOrReload = TranslationManager.getInstance(resultView.context).findLanguageOrReload(languageCode);
                    // When no language matches the stored code, a not-supported message is shown
                    // through the capture service's overlay if a callback is set; without a
                    // callback the click does nothing.
                    if (findLanguageOrReload == null) {
                        ResultRequest callback = resultView.callback;
                        if (callback != null) {
                            String string = resultView.context.getString(R.string.voice_not_support_str);
                            UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) callback.service;
                            unifiedCaptureService.overlayManager.showMessage(unifiedCaptureService.getApplicationContext(), string);
                            return;
                        }
                        return;
                    }
                    // Speech rate comes from preferences, 1.0 when unset, and is set before speak
                    // is called.
                    TtsAdapter.setSpeechRate(MmkvUtils.getInstance(resultView.context).getFloat("SPEED_RATE_KEY", 1.0f));
                    TtsAdapter.speak(resultView.context, translateResult, findLanguageOrReload, new ResultSpeakCallback(resultView));
                    return;
                }
                return;
            case 3:
                FeedbackFragment feedbackFragment = (FeedbackFragment) target;
                feedbackFragment.selectCategory(feedbackFragment.mViewDataBinding.fourthTypeButton);
                return;
            case 4:
                ((TranslateTypeHost) target).showLanguageDialog(false, 0);
                return;
            case 6:
                BaseFloatView bottomSheetLayout = (BaseFloatView) target;
                // The float view's pressThenRun receives the clicked view and a kind-4 TaskRunner6
                // bound to the same float view.
                bottomSheetLayout.pressThenRun(view, new TaskRunner6(bottomSheetLayout, (byte) 4));
                return;
            // Any other kind, including 1, 2 and 5, expects a TranslationResultView as target.
            default:
                ((TranslationResultView) target).toggleTools();
                return;
        }
    }
}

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
                CaptureAreaResultView translateResultView2 = (CaptureAreaResultView) target;
                String translateResult = translateResultView2.getTranslateResult();
                if (!TextUtils.isEmpty(translateResult)) {
                    MmkvUtils prefs = MmkvUtils.getInstance(translateResultView2.context);
                    String languageCode = prefs.getString("translate_country_language", null);
                    LanguageVO findLanguageOrReload = TranslationManager.getInstance(translateResultView2.context).findLanguageOrReload(languageCode);
                    if (findLanguageOrReload == null) {
                        ResultRequest callback = translateResultView2.callback;
                        if (callback != null) {
                            String string = translateResultView2.context.getString(R.string.voice_not_support_str);
                            UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) callback.service;
                            unifiedCaptureService.overlayManager.showMessage(unifiedCaptureService.getApplicationContext(), string);
                            return;
                        }
                        return;
                    }
                    TtsAdapter.setSpeechRate(MmkvUtils.getInstance(translateResultView2.context).getFloat("SPEED_RATE_KEY", 1.0f));
                    TtsAdapter.speak(translateResultView2.context, translateResult, findLanguageOrReload, new ResultSpeakCallback(translateResultView2));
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
                bottomSheetLayout.pressThenRun(view, new TaskRunner6(bottomSheetLayout, (byte) 4));
                return;
            default:
                ((TranslationResultView) target).toggleTools();
                return;
        }
    }
}

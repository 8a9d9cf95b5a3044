/*
 * Handles clicks on the two speak buttons of ProcessTextActivity: kind 0 reads the source text
 * aloud, and any other kind reads the translated result. Each path looks up a LanguageVO for its
 * language through the MangoAnalyzerTranslator singleton, applies the stored speech rate to
 * TtsAdapter, then starts speech with a callback bound to the activity. When no LanguageVO is
 * found, a "voice not supported" toast is shown instead of speaking.
 */
package com.pelvalix.translate.google.module.text;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.tts.TtsAdapter;
import com.mg.translation.tts.TtsCallback;

public final class SpeakClickListener implements View.OnClickListener {
    public final int kind;
    public final ProcessTextActivity activity;


    public SpeakClickListener(ProcessTextActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        TtsCallback.SimpleSpeakCallback callback;
        switch (kind) {
            case 0://输入文本朗读
                // Null or empty text does nothing: no toast and no speech.
                if (!TextUtils.isEmpty(activity.sourceText)) {
                    MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(activity);
                    // The source voice is looked up through the OCR control, while the result path
                    // uses the translate control's target-language lookup.
                    LanguageVO languageVO = translator.ocrControl.getLanguageVO(activity.sourceLanguage);
                    if (languageVO == null) {
                        Toast.makeText(activity, R.string.voice_not_support_str, Toast.LENGTH_SHORT).show();
                    } else {
                        MmkvUtils mmkvUtils = MmkvUtils.getInstance(activity);
                        // The rate is read from MMKV under SPEED_RATE_KEY on every click,
                        // defaulting to 1.0f when unset. It is set before speak so that this
                        // utterance uses it.
                        float speechRate = mmkvUtils.getFloat("SPEED_RATE_KEY", 1.0f);
                        TtsAdapter.setSpeechRate(speechRate);
                        // The source-text callback is ProcessTextActivity$5, and
                        // SpeakErrorToastTask casts to that type for kind 0, so the two must stay
                        // paired.
                        callback = new ProcessTextActivity$5(activity);
                        TtsAdapter.speak(activity, activity.sourceText, languageVO, callback);
                    }
                }
                break;

            default://结果文本朗读
                if (!TextUtils.isEmpty(activity.resultText)) {
                    MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(activity);
                    LanguageVO languageVO = translator.translateControl.getTargetLanguageVO(activity.targetLanguage, true);
                    if (languageVO == null) {
                        Toast.makeText(activity, R.string.voice_not_support_str, Toast.LENGTH_SHORT).show();
                    } else {
                        MmkvUtils mmkvUtils = MmkvUtils.getInstance(activity);
                        float speechRate = mmkvUtils.getFloat("SPEED_RATE_KEY", 1.0f);
                        TtsAdapter.setSpeechRate(speechRate);
                        // The result-text callback is ProcessTextActivity$6, which is the type
                        // SpeakErrorToastTask's default branch casts to.
                        callback = new ProcessTextActivity$6(activity);
                        TtsAdapter.speak(activity, activity.resultText, languageVO, callback);
                    }
                }
                break;
        }
    }
}

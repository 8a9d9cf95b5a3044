/*
 * A click listener whose kind byte picks the action and the type the target is cast to. Kind 0
 * retries an ad on an AdActivity, kind 2 opens an image file picker on a file translation
 * fragment, and kind 6 reads the current translation result aloud. Any other kind does nothing.
 */
package unnamed;

import com.mg.translation.tts.TtsAdapter;

import com.mg.base.MmkvUtils;

import android.text.TextUtils;
import android.view.View;

import com.mg.translation.floatview.BaseFloatView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.ad.AdActivity;

import com.mg.translation.language.LanguageVO;

public final class MultiClickListener implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public MultiClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        FileTranslateFragment fileTranslateFragment;
        int i = this.kind;
        obj = this.target;
        switch (i) {
            case 0:
                // The reward prompt's retry: asks for the ad again.
                AdActivity adActivity = (AdActivity) obj;
                // Nothing happens on a finishing or destroyed activity; otherwise the state is
                // reset before the new load starts.
                if (!adActivity.isFinishing() && !adActivity.isDestroyed()) {
                    adActivity.resetState();
                    adActivity.loadAd();
                }
                return;
            case 2:
                fileTranslateFragment = (FileTranslateFragment) obj;
                fileTranslateFragment.pickFileOfType("image");
                return;
            case 6:
                TranslateResultView translateResultView = (TranslateResultView) obj;
                // The press pulse plays on the copy button even when there is no text to speak.
                BaseFloatView.playPressPulse(translateResultView.binding.copyButton);
                String translateResult = translateResultView.getTranslateResult();
                if (!TextUtils.isEmpty(translateResult)) {
                    MmkvUtils preferenceStore = MmkvUtils.getInstance(translateResultView.context);
                    // The target language code is read from preferences, null when unset, and
                    // resolved to a LanguageVO. If nothing matches, the listener, when present,
                    // receives the unsupported-voice message and nothing is spoken.
                    String languageCode = preferenceStore.getString("translate_country_language", null);
                    LanguageVO findLanguageOrReload = TranslationManager.getInstance(translateResultView.context).findLanguageOrReload(languageCode);
                    TranslateResultView.ResultListener resultListener = translateResultView.listener;
                    if (findLanguageOrReload == null) {
                        if (resultListener != null) {
                            resultListener.onSpeak(translateResultView.context.getString(R.string.voice_not_support_str));
                            return;
                        }
                        return;
                    }
                    // The speech rate comes from the stored SPEED_RATE_KEY value, 1.0 when unset,
                    // and is set before speaking; errors are reported through a
                    // MainThreadErrorReporter for this view.
                    TtsAdapter.setSpeechRate(MmkvUtils.getInstance(translateResultView.context).getFloat("SPEED_RATE_KEY", 1.0f));
                    TtsAdapter.speak(translateResultView.context, translateResult, findLanguageOrReload, new MainThreadErrorReporter(translateResultView));
                    return;
                }
                return;
        }
    }
}

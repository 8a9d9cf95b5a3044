/*
 * Click listener shared by several screens, where the type byte fixed at construction decides how
 * the target is cast and which action runs. Type 2 opens a file picker for PDFs, type 4 starts
 * comic translation, type 7 reads the translated text aloud, and every other type fades out a tips
 * view. A target of the wrong class for its type fails with ClassCastException on click.
 */
package unnamed;

import com.mg.translation.tts.TtsAdapter;

import com.mg.translation.floatview.BaseFloatView;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.comic.ComicTranslateActivity;
import com.mg.translation.language.LanguageVO;

public final class SwitchClickListener implements View.OnClickListener {
    public final byte type;
    public final Object target;

    public SwitchClickListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 2:
                ((FileTranslateFragment) this.target).pickFileOfType("pdf");
                return;
            case 4:
                TranslateTypeHost translateTypeHost = (TranslateTypeHost) this.target;
                // The launch is skipped when the fragment is detached or has no context, because
                // requireContext would throw there.
                if (translateTypeHost.isAdded() && translateTypeHost.getContext() != null) {
                    // The click is logged before the activity starts, so it is recorded even if
                    // the launch fails.
                    EventLogger3.logEventWithMessage(translateTypeHost.requireContext(), "home_func_card_click", "comic");
                    Context context = translateTypeHost.requireContext();
                    Intent intent = new Intent(context, ComicTranslateActivity.class);
                    // Starting from a non-activity context needs a new task
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    return;
                }
                return;
            case 7:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) this.target;
                String outputText = textTranslateFragment.getOutputText();
                // Nothing is spoken when the output is null or empty.
                if (TextUtils.isEmpty(outputText)) {
                    return;
                }
                // The output language comes from the code saved under
                // text_translate_country_language; if the key is missing, null is passed on to
                // findLanguageOrReload.
                String savedLanguage = MmkvUtils.getInstance(textTranslateFragment.requireContext().getApplicationContext()).getString("text_translate_country_language", null);
                LanguageVO outputLanguage = TranslationManager.getInstance(textTranslateFragment.requireContext().getApplicationContext()).findLanguageOrReload(savedLanguage);
                if (outputLanguage != null) {
                    // The speech rate is read from SPEED_RATE_KEY, defaulting to 1.0, and is set
                    // before speak is called; speech errors go to a FragmentErrorHandler for this
                    // fragment.
                    TtsAdapter.setSpeechRate(MmkvUtils.getInstance(textTranslateFragment.requireContext()).getFloat("SPEED_RATE_KEY", 1.0f));
                    TtsAdapter.speak(textTranslateFragment.requireContext(), outputText, outputLanguage, new FragmentErrorHandler(textTranslateFragment));
                    return;
                } else {
                    // When no language matches, a not-supported toast is shown instead of
                    // speaking.
                    textTranslateFragment.showToast(textTranslateFragment.getString(R.string.voice_not_support_str));
                    return;
                }
            default:
                BaseFloatView bottomSheetLayout = (TranslationTipsView) this.target;
                // fadeOut is given the view's own onLayoutChanged as its callback.
                bottomSheetLayout.fadeOut(bottomSheetLayout::onLayoutChanged);
                return;
        }
    }
}

/*
 * Routes lifecycle Observer updates into a TextInputView, with the mode fixed at construction
 * choosing what a new String value changes. Mode 0 stores a new source language, saves it under a
 * preference key and refreshes the source label. Mode 1 stores a new target language and saves it,
 * clears the shown result, and hides the copy and speech rows. It then shows the label of the
 * matching language if one is found. Any other mode only refreshes AI usage while the view is
 * attached to a window.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.databinding.TranslationResultTextViewBinding;
import com.mg.translation.floatview.TextInputView;
import com.mg.translation.language.LanguageVO;

public final class TextInputObserver implements Observer
{
    public final int mode;

    public final TextInputView view;

    public TextInputObserver(final TextInputView view, final int mode) {
        this.mode = mode;
        this.view = view;
    }
    


    @Override
    public final void onChanged(Object o) {
        switch (this.mode) {
            default: {
                final String s = (String)o;
                final TextInputView view = this.view;
                // A view that is not attached to a window is left unchanged.
                if (view.isAttachedToWindow()) {
                    view.updateAiUsage();
                    return;
                }
                return;
            }
            case 1: {
                final TextInputView view = this.view;
                final Context context = view.context;
                final TranslationResultTextViewBinding binding = view.binding;
                final String anObject = (String)o;
                final String targetLanguage = view.targetLanguage;
                // Ignored when null or unchanged; a first value is accepted while the current
                // target is still null.
                if (anObject == null || anObject.equals(targetLanguage)) {
                    return;
                }
                view.targetLanguage = anObject;
                MmkvUtils.getInstance(context).putString("input_translate_country_language", view.targetLanguage);
                // Clearing the old result keeps text from the previous target language from
                // staying on screen after the switch.
                binding.resultTextView.setText((CharSequence)"");
                binding.sourceCopyLayout.setVisibility(View.GONE);
                binding.sourceSpeechLayout.setVisibility(View.GONE);
                // The argument variable is reused to hold the lookup result. When no language
                // matches, the usage text keeps its earlier value.
                o = MangoAnalyzerTranslator.getInstance(context).translateControl.findLanguage(view.targetLanguage, true);
                if (o != null) {
                    binding.aiUsageText.setText((CharSequence)context.getString(((LanguageVO)o).type));
                    return;
                }
                return;
            }
            case 0: {
                final TextInputView view = this.view;
                // Unlike mode 1, no null or equality check is made here, so a repeated or null
                // value is still stored, saved and followed by a label refresh.
                view.sourceLanguage = (String)o;
                MmkvUtils.getInstance(view.context).putString("input_source_country_language", view.sourceLanguage);
                view.updateSourceLabel();
            }
        }
    }
}

/*
 * A click listener for the text-translation fragment. Each instance is bound to one control
 * through a selector, and onClick routes to the matching fragment action: opening screens,
 * translating in a given style, copying, sharing, pasting, clearing input or swapping the language
 * pair. It holds no state of its own; everything is read from the fragment and MMKV at click time.
 * Several branches return quietly when a needed value is empty or missing.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.pelvalix.translate.google.databinding.FragmentTextV4Binding;
import com.pelvalix.translate.google.module.history.TranslationHistoryActivity;
import com.pelvalix.translate.google.module.image.ImageActivity;
import com.pelvalix.translate.google.module.image.TextFragmentV4;
import com.pelvalix.translate.google.module.text.TextTranslationViewModel;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

public final class TextFragmentClickListener implements View.OnClickListener {
    public final int switching_field;
    public final TextFragmentV4 fragment;

    public TextFragmentClickListener(TextFragmentV4 textFragmentV4, int i) {
        this.switching_field = i;
        this.fragment = textFragmentV4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switching_field;
        TextFragmentV4 textFragmentV4 = this.fragment;
        switch (i) {
            case 0:
                // Selectors 0 and 8 both open VipActivity.
                textFragmentV4.startActivity(new Intent(textFragmentV4.requireContext(), VipActivity.class));
                return;
            case 1:
                TextTranslationViewModel textTranslationViewModel = textFragmentV4.viewModel;
                Boolean bool = textTranslationViewModel != null ? (Boolean) textTranslationViewModel.showAiResult.getValue() : null;
                // Translation starts when the view model is null or showAiResult is null or false;
                // only a true value suppresses it.
                if (!(bool != null) || !bool.booleanValue()) {
                    textFragmentV4.startTranslate();
                    return;
                }
                return;
            case 2:
                String outputText = textFragmentV4.getOutputText();
                // Copy and share (selector 3) both skip an empty or null output, and only the copy
                // shows a confirming toast.
                if (!TextUtils.isEmpty(outputText)) {
                    BaseUtils.copyToClipboard(textFragmentV4.requireContext(), outputText);
                    textFragmentV4.showToast(textFragmentV4.getString(R.string.translate_copy_str));
                    return;
                }
                return;
            case 3:
                String outputText2 = textFragmentV4.getOutputText();
                if (!TextUtils.isEmpty(outputText2)) {
                    // Sharing goes through a system chooser, using a plain-text SEND intent that
                    // carries the output.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", outputText2);
                    textFragmentV4.startActivity(Intent.createChooser(intent, textFragmentV4.getString(com.pelvalix.translate.google.R.string.share)));
                    return;
                }
                return;
            case 4:
                // Selectors 4 to 7 translate again with the style tokens formal, casual, concise
                // and detailed.
                textFragmentV4.doTranslate("formal");
                return;
            case 5:
                textFragmentV4.doTranslate("casual");
                return;
            case 6:
                textFragmentV4.doTranslate("concise");
                return;
            case 7:
                textFragmentV4.doTranslate("detailed");
                return;
            case 8:
                textFragmentV4.startActivity(new Intent(textFragmentV4.requireContext(), VipActivity.class));
                return;
            case 9:
                // Opens the history screen with the TEXT_INPUT source tag.
                TranslationHistoryActivity.start(textFragmentV4.requireContext(), "TEXT_INPUT");
                return;
            case 10:
                textFragmentV4.onOptionClick();
                return;
            case 11:
                if (textFragmentV4.binding2 != null) {
                    String str = MmkvUtils.getInstance(textFragmentV4.requireContext().getApplicationContext()).getString("text_source_country_language", null);
                    String str2 = MmkvUtils.getInstance(textFragmentV4.requireContext().getApplicationContext()).getString("text_translate_country_language", null);
                    // The swap runs only when the binding exists and the stored source language is
                    // set and is not Auto. For example, source en and target fr become source fr
                    // and target en.
                    if (!"Auto".equals(str) && !TextUtils.isEmpty(str)) {
                        // The shareIcon view turns from 0 to 180 degrees over 300 ms on every
                        // swap, restarting from 0 each time rather than accumulating.
                        ObjectAnimator duration = ObjectAnimator.ofFloat(textFragmentV4.binding2.shareIcon, "rotation", new float[]{0.0f, 180.0f}).setDuration(300);
                        duration.setInterpolator(new AccelerateDecelerateInterpolator());
                        duration.start();
                        // Both keys are read before either write, so each one receives the other's
                        // old value.
                        MmkvUtils.getInstance(textFragmentV4.requireContext().getApplicationContext()).putString("text_source_country_language", str2);
                        MmkvUtils.getInstance(textFragmentV4.requireContext().getApplicationContext()).putString("text_translate_country_language", str);
                        // Labels are refreshed after the writes so they show the swapped pair, and
                        // then the input is cleared.
                        textFragmentV4.updateLanguageLabels();
                        textFragmentV4.clearInput();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                // Selectors 12 and 13 open the same picker, passing true and false respectively as
                // the second argument.
                textFragmentV4.showLanguagePicker(1, true);
                return;
            case 13:
                textFragmentV4.showLanguagePicker(1, false);
                return;
            case 14:
                try {
                    // Pastes only the first clip item's text. With no clipboard service, no clip,
                    // no items or empty text, nothing changes.
                    ClipboardManager clipboardManager = (ClipboardManager) textFragmentV4.requireContext().getSystemService("clipboard");
                    if (clipboardManager != null) {
                        if (!clipboardManager.hasPrimaryClip()) {
                            return;
                        }
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        if (primaryClip != null) {
                            if (primaryClip.getItemCount() > 0) {
                                CharSequence text = primaryClip.getItemAt(0).getText();
                                if (!TextUtils.isEmpty(text)) {
                                    textFragmentV4.setInputText(text.toString());
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 15:
                FragmentTextV4Binding fragmentTextV4Binding = textFragmentV4.binding2;
                if (fragmentTextV4Binding != null) {
                    // Clearing the field needs the binding; without it the click does nothing.
                    fragmentTextV4Binding.inputField.setText("");
                    return;
                }
                return;
            default:
                // Any selector other than 0 to 15 opens ImageActivity.
                textFragmentV4.startActivity(new Intent(textFragmentV4.requireContext(), ImageActivity.class));
                return;
        }
    }
}

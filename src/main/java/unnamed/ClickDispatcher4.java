/*
 * Handles clicks for several screens through one listener, choosing the branch by the kind byte
 * given at construction and casting the stored target to that screen's type. Kind 0 opens the OCR
 * comparison screen, 2 copies the translated text, 5 opens the engine picker, 6 shows the
 * translation page and 7 sets a history filter. Any other kind does nothing.
 */
package unnamed;


import com.mg.base.MmkvUtils;


import com.mg.base.BaseUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;
import com.pelvalix.translate.google.module.image.ContrastActivity;
import com.pelvalix.translate.google.module.image.ImageFragment;

import java.util.ArrayList;
import java.util.List;
import com.mg.translation.language.LanguageVO;

public final class ClickDispatcher4 implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public ClickDispatcher4(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A target that is not an ImageFragment fails here with a ClassCastException, so
                // the kind must match the target passed in.
                ImageFragment imageFragment = ((ImageFragment) this.target);
                boolean imageLoaded = imageFragment.imageLoaded;
                List list = null;
                // Photo results win over live results. Live results are used only when live mode
                // is on and capture has stopped, so a running live session never opens the
                // comparison.
                if (imageLoaded) {
                    list = imageFragment.results;
                } else if (imageFragment.liveMode && !imageFragment.liveRunning) {
                    List<OcrResultVO> liveResults = imageFragment.liveResults;
                    if (liveResults != null && !liveResults.isEmpty()) {
                        list = imageFragment.liveResults;
                    }
                }
                // Nothing is logged or opened when no result list qualifies, for example when a
                // photo is loaded but its results are still null.
                if (list == null || list.isEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("from", imageFragment.imageLoaded ? "photo" : "live");
                EventLogger3.logEvent(imageFragment.requireContext(), bundle, "camera_compare_open");
                Intent intent = new Intent(imageFragment.requireContext(), ContrastActivity.class);
                // The list is copied into a new ArrayList because the Intent extra requires that
                // type.
                intent.putParcelableArrayListExtra("result", new ArrayList(list));
                Context applicationContext = imageFragment.requireContext().getApplicationContext();
                MmkvUtils prefsStore = MmkvUtils.getInstance(applicationContext);
                LanguageVO sourceLanguage = TranslationManager.getInstance(applicationContext).findLanguageFromOcr(prefsStore.getString("picture_source_country_language", null));
                LanguageVO targetLanguage = TranslationManager.getInstance(applicationContext).findLanguageOrReload(prefsStore.getString("picture_translate_country_language", null));
                String languagesLabel = null;
                // If either stored language code does not resolve, the label stays null and a null
                // "languages" extra is put on the intent.
                if (sourceLanguage != null && targetLanguage != null) {
                    languagesLabel = NativeLanguageNames.getDisplayName(imageFragment.requireContext(), sourceLanguage) + "" + NativeLanguageNames.getDisplayName(imageFragment.requireContext(), targetLanguage);
                }
                intent.putExtra("languages", languagesLabel);
                imageFragment.startActivity(intent);
                return;
            case 2:
                TranslateResultView translateResultView = (TranslateResultView) this.target;
                String text = translateResultView.binding.toCountryText.getText().toString();
                // Nothing is copied or reported when the target text is empty.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                BaseUtils.copyToClipboard(translateResultView.context, text);
                TranslateResultView.ResultListener resultListener = translateResultView.listener;
                if (resultListener != null) {
                    // The listener, if set, is given the localized "copied" message through
                    // onSpeak.
                    resultListener.onSpeak(translateResultView.context.getString(R.string.translate_copy_str));
                    return;
                }
                return;
            case 5:
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) this.target;
                // The click is logged before the engine dialog is shown.
                EventLogger3.logEventWithMessage(textTranslateFragment.getContext(), "text_action_click", "engine");
                textTranslateFragment.showBottomTranslateTypeDialog();
                return;
            case 6:
                TextPreviewActivity textPreviewActivity = (TextPreviewActivity) this.target;
                textPreviewActivity.showTranslationPage();
                return;
            case 7:
                ((TranslationHistoryFragment) this.target).setFilterType(6);
                return;
        }
    }
}

/*
 * Handles clicks inside a BottomLanguageSelectView, with the action chosen by the kind given at
 * construction: running its show animation, switching between the source and target lists, or
 * swapping the two languages. A swap exchanges the view's sourceCode and targetCode, then,
 * depending on the view's mode, stores the pair in MmkvUtils under mode-specific keys, posts
 * LiveEventBus events and records recent languages through TranslateUtils. After that it reloads
 * the list, clears the input and refreshes the labels. When an engine cannot take a language in
 * its new role, nothing is swapped and a tip string goes to the view's listener instead.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.BottomLanguageSelectView;
import com.mg.translation.utils.RecyclerViewSafeNotifier;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;

public final class LanguageSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomLanguageSelectView selectView;

    public LanguageSelectClickListener(BottomLanguageSelectView bottomLanguageSelectView, int kind) {
        this.kind = kind;
        this.selectView = bottomLanguageSelectView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String tipMessage;
        BottomLanguageSelectView bottomLanguageSelectView = this.selectView;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both call showWithAnimation; kind 0 first plays the press pulse on
                // the close button.
                BaseFloatView.playPressPulse(bottomLanguageSelectView.binding.closeButton);
                bottomLanguageSelectView.showWithAnimation();
                return;
            case 1:
                bottomLanguageSelectView.showWithAnimation();
                return;
            case 2:
                // Kind 2 acts only while sourceSelected is true and sets it to false; kind 3 does
                // the reverse. A click on the side that is already active returns before the list
                // is reloaded.
                boolean wasSourceSelected = bottomLanguageSelectView.sourceSelected;
                if (!wasSourceSelected) {
                    return;
                }
                bottomLanguageSelectView.sourceSelected = !wasSourceSelected;
                // loadLanguageList runs before allItems is given to the adapter, so the adapter
                // gets the field as it stands after reloading.
                bottomLanguageSelectView.loadLanguageList();
                bottomLanguageSelectView.adapter.items = bottomLanguageSelectView.allItems;
                bottomLanguageSelectView.refreshLanguageLabels();
                RecyclerViewSafeNotifier.notifyAdapterSafely(bottomLanguageSelectView.binding.resultList, bottomLanguageSelectView.adapter);
                return;
            case 3:
                boolean sourceSelectedBefore = bottomLanguageSelectView.sourceSelected;
                if (sourceSelectedBefore) {
                    return;
                }
                bottomLanguageSelectView.sourceSelected = !sourceSelectedBefore;
                bottomLanguageSelectView.loadLanguageList();
                bottomLanguageSelectView.adapter.items = bottomLanguageSelectView.allItems;
                bottomLanguageSelectView.refreshLanguageLabels();
                RecyclerViewSafeNotifier.notifyAdapterSafely(bottomLanguageSelectView.binding.resultList, bottomLanguageSelectView.adapter);
                return;
            default:
                // Any kind other than 0 to 3 swaps the languages. The listener is read here
                // because only the two failure paths at the end use it.
                BottomLanguageSelectView.OnSelectLanguageListen onSelectLanguageListen = bottomLanguageSelectView.listener;
                // Read before the swap. The old source code becomes the new target.
                ArrayList allItems = bottomLanguageSelectView.allItems;
                String oldSourceCode = bottomLanguageSelectView.sourceCode;
                Context context = bottomLanguageSelectView.context;
                int mode = bottomLanguageSelectView.mode;
                // Mode 3 refuses to swap while the source code is the literal "Auto", which would
                // otherwise become the target. It posts the new codes themselves on the RESULT_
                // channels and stores nothing in MmkvUtils.
                if (mode == 3) {
                    if ("Auto".equals(oldSourceCode)) {
                        return;
                    }
                    bottomLanguageSelectView.sourceCode = bottomLanguageSelectView.targetCode;
                    bottomLanguageSelectView.targetCode = oldSourceCode;
                    LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).post(bottomLanguageSelectView.sourceCode);
                    LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).post(bottomLanguageSelectView.targetCode);
                    // Recent languages are recorded with true for the target and false for the
                    // source, in the same order in every mode.
                    TranslateUtils.saveRecentLanguage(context, bottomLanguageSelectView.targetLanguage.name, true);
                    TranslateUtils.saveRecentLanguage(context, bottomLanguageSelectView.sourceLanguage.name, false);
                    bottomLanguageSelectView.loadLanguageList();
                    bottomLanguageSelectView.adapter.items = allItems;
                    // The input text is emptied after every successful swap.
                    bottomLanguageSelectView.binding.inputEdit.setText("");
                    bottomLanguageSelectView.refreshLanguageLabels();
                    return;
                } else if (mode == 6) {
                    if ("Auto".equals(oldSourceCode)) {
                        return;
                    }
                    bottomLanguageSelectView.sourceCode = bottomLanguageSelectView.targetCode;
                    bottomLanguageSelectView.targetCode = oldSourceCode;
                    MmkvUtils.getInstance(context).putString("source_country_language", bottomLanguageSelectView.sourceCode);
                    MmkvUtils.getInstance(context).putString("translate_country_language", bottomLanguageSelectView.targetCode);
                    LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post(bottomLanguageSelectView.sourceCode);
                    LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(bottomLanguageSelectView.targetCode);
                    TranslateUtils.saveRecentLanguage(context, bottomLanguageSelectView.targetLanguage.name, true);
                    TranslateUtils.saveRecentLanguage(context, bottomLanguageSelectView.sourceLanguage.name, false);
                    bottomLanguageSelectView.loadLanguageList();
                    bottomLanguageSelectView.adapter.items = allItems;
                    bottomLanguageSelectView.binding.inputEdit.setText("");
                    bottomLanguageSelectView.refreshLanguageLabels();
                    return;
                } else if (mode == 4) {
                    bottomLanguageSelectView.sourceCode = bottomLanguageSelectView.targetCode;
                    bottomLanguageSelectView.targetCode = oldSourceCode;
                    MmkvUtils.getInstance(context).putString("conversation_source_country_language", bottomLanguageSelectView.sourceCode);
                    MmkvUtils.getInstance(context).putString("conversation_translate_country_language", bottomLanguageSelectView.targetCode);
                    LiveEventBus.get("CONVERSATION_OCR_VALUE_CHANGE", String.class).post("");
                    LiveEventBus.get("CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class).post("");
                    TranslateUtils.saveRecentLanguage(context, bottomLanguageSelectView.targetLanguage.name, true);
                    TranslateUtils.saveRecentLanguage(context, bottomLanguageSelectView.sourceLanguage.name, false);
                    bottomLanguageSelectView.loadLanguageList();
                    bottomLanguageSelectView.adapter.items = allItems;
                    bottomLanguageSelectView.binding.inputEdit.setText("");
                    bottomLanguageSelectView.refreshLanguageLabels();
                    return;
                } else {
                    // All other modes check both engines first: the old target must be known to
                    // OCR, since it becomes the source, and the current source must be known to
                    // the translator, since it becomes the target.
                    MangoAnalyzerTranslator mangoAnalyzerTranslator = MangoAnalyzerTranslator.getInstance(context);
                    String oldTargetCode = bottomLanguageSelectView.targetCode;
                    if (mangoAnalyzerTranslator.ocrControl.findLanguageIndex(oldTargetCode, false) != -1) {
                        if (MangoAnalyzerTranslator.getInstance(context).getLanguageIndex(bottomLanguageSelectView.sourceCode) != -1) {
                            bottomLanguageSelectView.sourceCode = bottomLanguageSelectView.targetCode;
                            bottomLanguageSelectView.targetCode = oldSourceCode;
                            // Mode 0 writes the general keys, mode 1 the text_ keys and mode 2 the
                            // picture_ keys, and each posts its event pair with empty strings. Any
                            // other mode swaps only in memory and refreshes the view.
                            if (mode != 0) {
                                if (mode != 1) {
                                    if (mode == 2) {
                                        MmkvUtils.getInstance(context).putString("picture_source_country_language", bottomLanguageSelectView.sourceCode);
                                        MmkvUtils.getInstance(context).putString("picture_translate_country_language", bottomLanguageSelectView.targetCode);
                                        TranslateUtils.saveRecentLanguage(context, bottomLanguageSelectView.targetLanguage.name, true);
                                        TranslateUtils.saveRecentLanguage(context, bottomLanguageSelectView.sourceLanguage.name, false);
                                        LiveEventBus.get("PICTURE_OCR_VALUE_CHANGE", String.class).post("");
                                        LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post("");
                                    }
                                } else {
                                    MmkvUtils.getInstance(context).putString("text_source_country_language", bottomLanguageSelectView.sourceCode);
                                    MmkvUtils.getInstance(context).putString("text_translate_country_language", bottomLanguageSelectView.targetCode);
                                    TranslateUtils.saveRecentLanguage(context, bottomLanguageSelectView.targetLanguage.name, true);
                                    TranslateUtils.saveRecentLanguage(context, bottomLanguageSelectView.sourceLanguage.name, false);
                                    LiveEventBus.get("TEXT_OCR_VALUE_CHANGE", String.class).post("");
                                    LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post("");
                                }
                            } else {
                                MmkvUtils.getInstance(context).putString("source_country_language", bottomLanguageSelectView.sourceCode);
                                MmkvUtils.getInstance(context).putString("translate_country_language", bottomLanguageSelectView.targetCode);
                                LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post("");
                                LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post("");
                                TranslateUtils.saveRecentLanguage(context, bottomLanguageSelectView.targetLanguage.name, true);
                                TranslateUtils.saveRecentLanguage(context, bottomLanguageSelectView.sourceLanguage.name, false);
                            }
                            bottomLanguageSelectView.loadLanguageList();
                            bottomLanguageSelectView.adapter.items = allItems;
                            bottomLanguageSelectView.binding.inputEdit.setText("");
                            bottomLanguageSelectView.refreshLanguageLabels();
                            return;
                        }
                        // the translate engine does not support the current source language
                        MmkvUtils mmkvUtils = MmkvUtils.getInstance(context);
                        int translateType = mmkvUtils.getInt("translate_type", 2);
                        // The stored translate type defaults to 2 when unset. If getTranslateType
                        // returns null for it, no tip is sent and the view is left unchanged.
                        if (MangoAnalyzerTranslator.getInstance(context).getTranslateType(translateType) == null) {
                            return;
                        }
                        // The tip joins the no-support string with a space, the source language's
                        // name resource with a comma, and then the change-type string.
                        StringBuilder tipBuilder = new StringBuilder();
                        Helpers.appendResString(context, R.string.translate_no_support_tips_str, tipBuilder, " ");
                        Helpers.appendResString(context, bottomLanguageSelectView.sourceLanguage.type, tipBuilder, ",");
                        tipMessage = tipBuilder.append(context.getString(R.string.translate_change_type_tips_str)).toString();
                        // With a null listener the tip is built and then dropped.
                        if (onSelectLanguageListen != null) {
                            onSelectLanguageListen.onLanguageSelected(tipMessage);
                        }
                        return;
                    }
                    // the OCR engine does not support the current target language
                    MmkvUtils mmkvUtils2 = MmkvUtils.getInstance(context);
                    int ocrType = mmkvUtils2.getInt("ocr_type", 2);
                    // Same pattern for OCR: read ocr_type (default 2), give up if
                    // getOcrTypeWithFallback returns null, otherwise send a tip naming the target
                    // language.
                    if (MangoAnalyzerTranslator.getInstance(context).getOcrTypeWithFallback(ocrType) == null) {
                        return;
                    }
                    StringBuilder sb3 = new StringBuilder();
                    Helpers.appendResString(context, R.string.ocr_no_support_tips_str, sb3, " ");
                    Helpers.appendResString(context, bottomLanguageSelectView.targetLanguage.type, sb3, ",");
                    tipMessage = sb3.append(context.getString(R.string.ocr_change_type_tips_str)).toString();
                    if (onSelectLanguageListen != null) {
                        onSelectLanguageListen.onLanguageSelected(tipMessage);
                    }
                    return;
                }
        }
    }
}

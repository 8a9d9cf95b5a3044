/*
 * Handles clicks in the bottom language picker, with the action fixed per instance: 0 closes the
 * dialog, 1 and 2 switch between the two language lists, and any other action commits the chosen
 * pair of languages. A commit stores the pair under preference keys that depend on dialog.mode,
 * adds both names to the encrypted history (target flagged true, source false) and posts
 * empty-payload change events for that screen. It then rebuilds the list, clears the search box
 * and restores the selection. Modes other than 1, 4 and 6 first check that the OCR and translation
 * engines support the languages, and show a toast instead of saving if not.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;

import java.util.ArrayList;

public final class BottomLanguageClickListener implements View.OnClickListener {
    /**
     * Set by whoever builds the listener; only 0, 1 and 2 have their own cases, and every other
     * value, negative included, commits.
     */
    public final int action;
    public final BottomLanguageDialog dialog;

    public BottomLanguageClickListener(BottomLanguageDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                // Acts only while isSourceMode is true, so a second click after the switch does
                // nothing and the list is not rebuilt twice.
                if (dialog.isSourceMode) {
                    dialog.isSourceMode = false;
                    // The list is reloaded for the new mode before it is posted to the adapter,
                    // and the selection is applied last.
                    dialog.loadLanguageList();
                    dialog.postAdapterList(dialog.displayList);
                    dialog.loadSelectedLanguages();
                }
                return;
            case 2:
                // Mirror of case 1: acts only while isSourceMode is false.
                if (!dialog.isSourceMode) {
                    dialog.isSourceMode = true;
                    dialog.loadLanguageList();
                    dialog.postAdapterList(dialog.displayList);
                    dialog.loadSelectedLanguages();
                }
                return;
            default:
                int mode = dialog.mode;
                // Captured before loadLanguageList runs below; this same ArrayList reference is
                // what postAdapterList receives later.
                ArrayList list = dialog.displayList;
                Context context = dialog.context;
                // With no target language chosen, the click does nothing at all.
                if (dialog.targetLanguage != null) {
                    // Every change event posts this empty string, so only the event name signals
                    // the change; the languages themselves are in the keys written just before.
                    String emptyCode = "";
                    // Mode 1 saves under the text_ keys and skips the engine support checks.
                    if (mode == 1) {
                        // In every branch the dialog's targetLanguage is saved under the
                        // ..._source_... key and its sourceLanguage under the ..._translate_...
                        // key; keep that pairing when adding a mode.
                        MmkvUtils.getInstance(context).putString("text_source_country_language", dialog.targetLanguage.name);
                        MmkvUtils.getInstance(context).putString("text_translate_country_language", dialog.sourceLanguage.name);
                        LiveEventBus.get("TEXT_OCR_VALUE_CHANGE", String.class).post(emptyCode);
                        LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post(emptyCode);
                        EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.targetLanguage.name, true);
                        EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.sourceLanguage.name, false);
                        dialog.loadLanguageList();
                        dialog.postAdapterList(list);
                        dialog.binding.searchEdit.setText("");
                        dialog.loadSelectedLanguages();
                        return;
                    } else if (6 == mode) {
                        if (dialog.sourceLanguage != null) {
                            // A source language named "Auto" blocks the commit entirely: nothing
                            // is saved or posted, and the dialog is not refreshed.
                            if ("Auto".equals(dialog.sourceLanguage.name)) {
                                return;
                            }
                        }
                        MmkvUtils.getInstance(context).putString("source_country_language", dialog.targetLanguage.name);
                        MmkvUtils.getInstance(context).putString("translate_country_language", dialog.sourceLanguage.name);
                        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post(emptyCode);
                        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(emptyCode);
                        EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.targetLanguage.name, true);
                        EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.sourceLanguage.name, false);
                        dialog.loadLanguageList();
                        dialog.postAdapterList(list);
                        dialog.binding.searchEdit.setText("");
                        dialog.loadSelectedLanguages();
                        return;
                    } else if (mode == 4) {
                        MmkvUtils.getInstance(context).putString("conversation_source_country_language", dialog.targetLanguage.name);
                        MmkvUtils.getInstance(context).putString("conversation_translate_country_language", dialog.sourceLanguage.name);
                        LiveEventBus.get("CONVERSATION_OCR_VALUE_CHANGE", String.class).post(emptyCode);
                        LiveEventBus.get("CONVERSATION_TRANSLATE_VALUE_CHANGE", String.class).post(emptyCode);
                        EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.targetLanguage.name, true);
                        EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.sourceLanguage.name, false);
                        dialog.loadLanguageList();
                        dialog.postAdapterList(list);
                        dialog.binding.searchEdit.setText("");
                        dialog.loadSelectedLanguages();
                        return;
                    } else {
                        // Modes 0, 2, 5, 8 and any other unlisted mode reach this branch. It
                        // checks OCR support for the target language, then translation support for
                        // the source language, before saving anything.
                        MangoAnalyzerTranslator instance = MangoAnalyzerTranslator.getInstance(context);
                        int ocrLanguageIndex = instance.ocrControl.findLanguageIndex(dialog.targetLanguage.name, false);
                        // An index of -1 means the OCR engine does not list the target language,
                        // and the click ends here with nothing saved.
                        if (ocrLanguageIndex == -1) {
                            // The stored engine type defaults to 2; the tip appears only when that
                            // type resolves to a non-null engine, and otherwise the click ends
                            // silently.
                            int ocrType = MmkvUtils.getInstance(context).getInt("ocr_type", 2);
                            if (MangoAnalyzerTranslator.getInstance(context).getOcrTypeWithFallback(ocrType) != null) {
                                StringBuilder sb = new StringBuilder();
                                // The toast text is the unsupported tip, then the language's own
                                // type string, then the hint to change engine, joined in that
                                // order.
                                Helpers.appendResString(context, R.string.ocr_no_support_tips_str, sb, " ");
                                Helpers.appendResString(context, dialog.targetLanguage.type, sb, ",");
                                sb.append(context.getString(R.string.ocr_change_type_tips_str));
                                Toast.makeText(context, sb.toString(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            return;
                        } else if (MangoAnalyzerTranslator.getInstance(context).getLanguageIndex(dialog.sourceLanguage.name) == -1) {
                            // translate_type also defaults to 2, and the toast again appears only
                            // for a non-null engine.
                            int translateType = MmkvUtils.getInstance(context).getInt("translate_type", 2);
                            if (MangoAnalyzerTranslator.getInstance(context).getTranslateType(translateType) != null) {
                                StringBuilder tipBuilder = new StringBuilder();
                                Helpers.appendResString(context, R.string.translate_no_support_tips_str, tipBuilder, " ");
                                Helpers.appendResString(context, dialog.sourceLanguage.type, tipBuilder, ",");
                                tipBuilder.append(context.getString(R.string.translate_change_type_tips_str));
                                Toast.makeText(context, tipBuilder.toString(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            return;
                        } else {
                            // Mode 0 shares its keys and events with mode 6.
                            if (mode == 0) {
                                MmkvUtils.getInstance(context).putString("source_country_language", dialog.targetLanguage.name);
                                MmkvUtils.getInstance(context).putString("translate_country_language", dialog.sourceLanguage.name);
                                EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.targetLanguage.name, true);
                                EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.sourceLanguage.name, false);
                                LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post(emptyCode);
                                LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(emptyCode);
                            } else if (mode == 2) {
                                MmkvUtils.getInstance(context).putString("picture_source_country_language", dialog.targetLanguage.name);
                                MmkvUtils.getInstance(context).putString("picture_translate_country_language", dialog.sourceLanguage.name);
                                EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.targetLanguage.name, true);
                                EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.sourceLanguage.name, false);
                                LiveEventBus.get("PICTURE_OCR_VALUE_CHANGE", String.class).post(emptyCode);
                                LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post(emptyCode);
                            } else if (mode != 5) {
                                if (mode == 8) {
                                    MmkvUtils.getInstance(context).putString("doc_source_country_language", dialog.targetLanguage.name);
                                    MmkvUtils.getInstance(context).putString("doc_translate_country_language", dialog.sourceLanguage.name);
                                    EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.targetLanguage.name, true);
                                    EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.sourceLanguage.name, false);
                                    LiveEventBus.get("DOC_OCR_VALUE_CHANGE", String.class).post(emptyCode);
                                    LiveEventBus.get("DOC_TRANSLATE_VALUE_CHANGE", String.class).post(emptyCode);
                                }
                            } else {
                                MmkvUtils.getInstance(context).putString("file_source_country_language", dialog.targetLanguage.name);
                                MmkvUtils.getInstance(context).putString("file_translate_country_language", dialog.sourceLanguage.name);
                                EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.targetLanguage.name, true);
                                EncryptedSharedPreferencesUtils.getInstance(context).addHistory(dialog.sourceLanguage.name, false);
                                LiveEventBus.get("FILE_OCR_VALUE_CHANGE", String.class).post(emptyCode);
                                LiveEventBus.get("FILE_TRANSLATE_VALUE_CHANGE", String.class).post(emptyCode);
                            }
                            // Every path that gets here has passed both support checks, so the
                            // refresh runs for each such mode, even one that saved nothing.
                            dialog.loadLanguageList();
                            dialog.postAdapterList(list);
                            dialog.binding.searchEdit.setText("");
                            dialog.loadSelectedLanguages();
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}

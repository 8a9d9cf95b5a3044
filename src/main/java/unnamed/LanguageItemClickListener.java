/*
 * Reacts to a tap on a language row in the dialog's list. It validates the row, then stores the
 * chosen LanguageVO as the dialog's source or target language depending on dialog.isSourceMode.
 * When the chosen name differs from the one saved in MMKV under a mode-specific key, it passes the
 * name to Helpers.storeAndObserve and posts it. The dialog's mode picks the key, the event name
 * and whether a changed source label gets an auto-Latin suffix. After the switch it marks the row
 * in the adapter, records history, refreshes the list and dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.utils.TranslationUtils;
import com.pelvalix.translate.google.adapter.TranslateTypeAdapter;
import com.pelvalix.translate.google.module.pop.BottomLanguageDialog;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;

/**
 * 处理从对话框打开的语言选择操作。
 */
public final class LanguageItemClickListener implements BaseQuickAdapter.OnItemClickListener, TranslateTypeAdapter.ItemClickListen {

    /**
     * Dialog that owns the list. Its mode, isSourceMode, context, binding and languageAdapter are
     * read on every click, and its source or target language is written.
     */
    public final BottomLanguageDialog dialog;

    public LanguageItemClickListener(BottomLanguageDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Runs its checks in order: position in range, non-null item, empty displayName, and
     * downloaded data for selected items. Any failing check returns before anything is stored or
     * the dialog closes.
     */
    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards getItem against positions outside the list; a position equal to the item count is
        // rejected as well.
        if (position < 0 || position >= adapter.getItems().size()) return;
        LanguageVO vo = (LanguageVO) adapter.getItem(position);
        if (vo == null) return;
        Context context = dialog.context;
        // The language name is the value that is stored, compared with the saved value, marked in
        // the adapter and added to history; it is not what the text views display.
        String CountryLanguage = vo.name;
        // Only items whose displayName is null or empty go on; any other item is ignored without
        // feedback.
        if (!TextUtils.isEmpty(vo.displayName)) return;
        // vo.type is used as a string resource id for the label shown in the dialog; an id with no
        // string behind it throws Resources.NotFoundException.
        String typeName = context.getString(vo.type);
        // An item flagged selected whose trained data is missing only shows a short toast; the
        // dialog stays open and nothing is changed.
        if (vo.selected && !TranslationUtils.hasTrainedData(context, vo)) {
            Toast.makeText(context, context.getString(R.string.google_offline_language_download_error_str), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each mode reads and writes its own pair of MMKV keys and event names, except that modes
        // 0 and 6 share the same keys. Mode 3 and any unlisted value go to default, which changes
        // no language but still runs the steps after the switch.
        switch (dialog.mode) {
            case 0:
                // isSourceMode picks the source half or the target half of the pair in every mode.
                if (dialog.isSourceMode) {
                    // The VO is assigned even when the name has not changed.
                    dialog.sourceLanguage = vo;
                    // With no saved value the default is null, so any non-null name counts as a
                    // change, for example the very first choice.
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("source_country_language", null);
                    // Compares by name: reselecting the saved language stores and posts nothing,
                    // and a VO whose name is null never does.
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        // Passes the key, the new name, the event name and String.class to
                        // Helpers.storeAndObserve, then posts the new name on the returned object.
                        Helpers.storeAndObserve(context, "source_country_language",
                                CountryLanguage, "SOURCE_VALUE_CHANGE",String.class).post(CountryLanguage);
                        // The auto-Latin label is added only when the name changed, so reselecting
                        // an already saved auto-Latin language shows the plain label.
                        if(TranslateUtils.isAutoLatin(vo)) {
                            // The label becomes the result of passing typeName, " (", the
                            // auto_latin_str resource id and ")" through SdkUtils.buildTextPair
                            // and Helpers.appendResString.
                            StringBuilder builder = SdkUtils.buildTextPair(typeName, " (");
                            typeName= Helpers.appendResString(context, R.string.auto_latin_str, builder, ")");
                            // The tip flag defaults to true and is cleared before the toast, so
                            // the long tip appears once across every mode that reads this same
                            // flag.
                            if (MmkvUtils.getInstance(context).getBoolean("GOOGLE_AUTO_TIPS", true)) {
                                MmkvUtils.getInstance(context).putBoolean("GOOGLE_AUTO_TIPS", false);
                                Toast.makeText(context, context.getString(R.string.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    // Shows typeName, including the suffix when one was added above.
                    dialog.binding.sourceLanguageTextview.setText(typeName);
                } else {
                    // Target choices never get the auto-Latin label or tip, in any mode.
                    dialog.targetLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("translate_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "translate_country_language",
                                CountryLanguage, "TRANSLATE_VALUE_CHANGE",String.class).post(CountryLanguage);
                    }
                    dialog.binding.targetLanguageTextview.setText(typeName);
                }
                break;
            // Mode 2 uses the picture_ keys and has no auto-Latin handling.
            case 2:
                if (dialog.isSourceMode) {
                    dialog.sourceLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("picture_source_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "picture_source_country_language",
                                CountryLanguage, "PICTURE_OCR_VALUE_CHANGE",String.class).post(CountryLanguage);
                    }
                    dialog.binding.sourceLanguageTextview.setText(typeName);
                } else {
                    dialog.targetLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("picture_translate_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "picture_translate_country_language",
                                CountryLanguage, "PICTURE_TRANSLATE_VALUE_CHANGE",String.class).post(CountryLanguage);
                    }
                    dialog.binding.targetLanguageTextview.setText(typeName);
                }
                break;
            // Mode 5 uses the file_ keys and, like modes 0, 1 and 7, adds the auto-Latin label to
            // a changed source.
            case 5:
                if (dialog.isSourceMode) {
                    dialog.sourceLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("file_source_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "file_source_country_language",
                                CountryLanguage, "FILE_OCR_VALUE_CHANGE",String.class).post(CountryLanguage);
                        if(TranslateUtils.isAutoLatin(vo)) {
                            StringBuilder builder = SdkUtils.buildTextPair(typeName, " (");
                            typeName= Helpers.appendResString(context, R.string.auto_latin_str, builder, ")");
                            if (MmkvUtils.getInstance(context).getBoolean("GOOGLE_AUTO_TIPS", true)) {
                                MmkvUtils.getInstance(context).putBoolean("GOOGLE_AUTO_TIPS", false);
                                Toast.makeText(context, context.getString(R.string.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    dialog.binding.sourceLanguageTextview.setText(typeName);
                } else {
                    dialog.targetLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("file_translate_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "file_translate_country_language",
                                CountryLanguage, "FILE_TRANSLATE_VALUE_CHANGE",String.class).post(CountryLanguage);
                    }
                    dialog.binding.targetLanguageTextview.setText(typeName);
                }
                break;
            // Mode 4 stores under the conversation_ keys but updates neither text view.
            case 4:
                if (dialog.isSourceMode) {
                    dialog.sourceLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("conversation_source_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "conversation_source_country_language",
                                CountryLanguage, "CONVERSATION_OCR_VALUE_CHANGE",String.class).post(CountryLanguage);
                    }
                } else {
                    dialog.targetLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("conversation_translate_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "conversation_translate_country_language",
                                CountryLanguage, "CONVERSATION_TRANSLATE_VALUE_CHANGE",String.class).post(CountryLanguage);
                    }
                }
                break;
            // Mode 1 uses the text_ keys, with auto-Latin handling for the source.
            case 1:
                if (dialog.isSourceMode) {
                    dialog.sourceLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("text_source_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "text_source_country_language",
                                CountryLanguage, "TEXT_OCR_VALUE_CHANGE",String.class).post(CountryLanguage);
                        if(TranslateUtils.isAutoLatin(vo)) {
                            StringBuilder builder = SdkUtils.buildTextPair(typeName, " (");
                            typeName= Helpers.appendResString(context, R.string.auto_latin_str, builder, ")");
                            if (MmkvUtils.getInstance(context).getBoolean("GOOGLE_AUTO_TIPS", true)) {
                                MmkvUtils.getInstance(context).putBoolean("GOOGLE_AUTO_TIPS", false);
                                Toast.makeText(context, context.getString(R.string.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    dialog.binding.sourceLanguageTextview.setText(typeName);
                } else {
                    dialog.targetLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("text_translate_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "text_translate_country_language",
                                CountryLanguage, "TEXT_TRANSLATE_VALUE_CHANGE",String.class).post(CountryLanguage);
                    }
                    dialog.binding.targetLanguageTextview.setText(typeName);
                }
                break;
            // Mode 6 writes the same keys and events as mode 0 but never adds the auto-Latin label
            // or tip.
            case 6:
                if (dialog.isSourceMode) {
                    dialog.sourceLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("source_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "source_country_language",
                                CountryLanguage, "SOURCE_VALUE_CHANGE",String.class).post(CountryLanguage);
                    }
                    dialog.binding.sourceLanguageTextview.setText(typeName);
                } else {
                    dialog.targetLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("translate_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "translate_country_language",
                                CountryLanguage, "TRANSLATE_VALUE_CHANGE",String.class).post(CountryLanguage);
                    }
                    dialog.binding.targetLanguageTextview.setText(typeName);
                }
                break;
            // Mode 7 uses the ar_ keys, with auto-Latin handling for the source.
            case 7:
                if (dialog.isSourceMode) {
                    dialog.sourceLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("ar_source_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "ar_source_country_language",
                                CountryLanguage, "AR_OCR_VALUE_CHANGE",String.class).post(CountryLanguage);
                        if(TranslateUtils.isAutoLatin(vo)) {
                            StringBuilder builder = SdkUtils.buildTextPair(typeName, " (");
                            typeName= Helpers.appendResString(context, R.string.auto_latin_str, builder, ")");
                            if (MmkvUtils.getInstance(context).getBoolean("GOOGLE_AUTO_TIPS", true)) {
                                MmkvUtils.getInstance(context).putBoolean("GOOGLE_AUTO_TIPS", false);
                                Toast.makeText(context, context.getString(R.string.auto_latin_tips_str), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    dialog.binding.sourceLanguageTextview.setText(typeName);
                } else {
                    dialog.targetLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("ar_translate_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "ar_translate_country_language",
                                CountryLanguage, "AR_TRANSLATE_VALUE_CHANGE",String.class).post(CountryLanguage);
                    }
                    dialog.binding.targetLanguageTextview.setText(typeName);
                }
                break;
            // Mode 8 uses the doc_ keys and has no auto-Latin handling.
            case 8:
                if (dialog.isSourceMode) {
                    dialog.sourceLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("doc_source_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "doc_source_country_language",
                                CountryLanguage, "DOC_OCR_VALUE_CHANGE",String.class).post(CountryLanguage);
                    }
                    dialog.binding.sourceLanguageTextview.setText(typeName);
                } else {
                    dialog.targetLanguage = vo;
                    String beforeLanguage = MmkvUtils.getInstance(context).getString("doc_translate_country_language", null);
                    if (CountryLanguage != null && !CountryLanguage.equals(beforeLanguage)) {
                        Helpers.storeAndObserve(context, "doc_translate_country_language",
                                CountryLanguage, "DOC_TRANSLATE_VALUE_CHANGE",String.class).post(CountryLanguage);
                    }
                    dialog.binding.targetLanguageTextview.setText(typeName);
                }
                break;
            default:
                break;
        }
        // Runs for every click that passed the checks, even when nothing changed; a null name is
        // passed on as is.
        dialog.languageAdapter.selectedLanguageCode = CountryLanguage;
        // History receives the name together with isSourceMode.
        EncryptedSharedPreferencesUtils.getInstance(context).addHistory(CountryLanguage, dialog.isSourceMode);
        // Refreshes the list after the adapter's selected code is set;
        // RecyclerViewUtils.applyWithRetry receives the list view and the adapter.
        RecyclerViewUtils.applyWithRetry(dialog.binding.recyclerView, dialog.languageAdapter);
        // Dismisses the dialog last, after all of the state above has been written.
        dialog.dismiss();
    }
}

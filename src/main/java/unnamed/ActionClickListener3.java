package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import com.mg.translation.language.LanguageVO;

/**
 * One listener class serves several views. caseId picks the branch, and target must be the
 * matching type or the cast throws ClassCastException.
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final byte caseId;
    public final Object target;

    public ActionClickListener3(Object obj, byte id) {
        this.caseId = id;
        this.target = obj;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        Context context;
        LanguageVO secondaryDetectedResult;
        byte b = this.caseId;
        Object obj = this.target;
        switch (b) {
            case 0:
                final TranslateResultView2 resultView = (TranslateResultView2) obj;
                // The text is read before the keyboard is hidden and the input collapsed, so
                // startTranslation works on what was typed.
                resultView.sourceText = resultView.binding.sourceEdit.getText().toString();
                InputMethodManager inputMethodManager = (InputMethodManager) resultView.context.getSystemService("input_method");
                // getSystemService can return null. The keyboard is then left as it is.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(resultView.binding.sourceEdit.getWindowToken(), 0);
                }
                resultView.collapseSourceInput();
                resultView.startTranslation();
                return;
            case 1:
                final LanguageSelectorDialog languageSelectorDialog = (LanguageSelectorDialog) obj;
                int actionMode = languageSelectorDialog.mode;
                final ArrayList<LanguageVO> filteredResults = languageSelectorDialog.displayList;
                context = languageSelectorDialog.context2;
                // Without a targetLanguage the click does nothing, so no prefs or events change.
                if (languageSelectorDialog.targetLanguage == null) {
                    return;
                }
                // Modes 1 and 6 save right away and skip the OCR and translation support checks
                // below.
                if (actionMode == 1) {
                    secondaryDetectedResult = languageSelectorDialog.sourceLanguage;
                    // Nothing is saved when the second selection is the Auto entry.
                    if (secondaryDetectedResult == null || !"Auto".equals(secondaryDetectedResult.code)) {
                        // targetLanguage goes under the source key and sourceLanguage under the
                        // translate key. The same pairing holds in every mode below.
                        MmkvUtils.getInstance(context).putString("text_source_country_language", languageSelectorDialog.targetLanguage.code);
                        MmkvUtils.getInstance(context).putString("text_translate_country_language", languageSelectorDialog.sourceLanguage.code);
                        LiveEventBus.get("TEXT_OCR_VALUE_CHANGE", String.class).post("");
                        LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post("");
                        UserStateStore.getInstance(context).addHistory(languageSelectorDialog.targetLanguage.code, true);
                        UserStateStore.getInstance(context).addHistory(languageSelectorDialog.sourceLanguage.code, false);
                        languageSelectorDialog.loadLanguageLists();
                        languageSelectorDialog.updateLanguageList(filteredResults);
                        languageSelectorDialog.binding.searchEdit.setText("");
                        languageSelectorDialog.refreshSelectedLanguages();
                    }
                    return;
                } else if (6 == actionMode) {
                    secondaryDetectedResult = languageSelectorDialog.sourceLanguage;
                    if (secondaryDetectedResult == null || !"Auto".equals(secondaryDetectedResult.code)) {
                        MmkvUtils.getInstance(context).putString("source_country_language", languageSelectorDialog.targetLanguage.code);
                        MmkvUtils.getInstance(context).putString("translate_country_language", languageSelectorDialog.sourceLanguage.code);
                        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post("");
                        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post("");
                        UserStateStore.getInstance(context).addHistory(languageSelectorDialog.targetLanguage.code, true);
                        UserStateStore.getInstance(context).addHistory(languageSelectorDialog.sourceLanguage.code, false);
                        languageSelectorDialog.loadLanguageLists();
                        languageSelectorDialog.updateLanguageList(filteredResults);
                        languageSelectorDialog.binding.searchEdit.setText("");
                        languageSelectorDialog.refreshSelectedLanguages();
                    }
                    return;
                } else if (TranslationManager.getInstance(context).ocrTranslator.getLanguageIndex(languageSelectorDialog.targetLanguage.code, false) == -1) {
                    // ocr_type defaults to 2 when unset.
                    int ocrType = MmkvUtils.getInstance(context).getInt("ocr_type", 2);
                    Model downloadCallback = TranslationManager.getInstance(context).getOcrModel(ocrType);
                    // The tip toast shows only when a model for that type exists. Otherwise the
                    // click ends silently.
                    if (downloadCallback != null) {
                        StringBuilder secondaryDetectedResult2 = new StringBuilder(context.getString(R.string.ocr_no_support_tips_str));
                        secondaryDetectedResult2.append(" ").append(LanguageNames2.getDisplayName(context, languageSelectorDialog.targetLanguage)).append(",").append(context.getString(R.string.ocr_change_type_tips_str));
                        Toast.makeText(context, secondaryDetectedResult2, android.widget.Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                } else if (TranslationManager.getInstance(context).getTranslateLanguageIndex(languageSelectorDialog.sourceLanguage.code) == -1) {
                    int translateType = MmkvUtils.getInstance(context).getInt("translate_type", 2);
                    Model downloadCallback2 = TranslationManager.getInstance(context).getTranslateModel(translateType);
                    if (downloadCallback2 != null) {
                        StringBuilder secondaryDetectedResult3 = new StringBuilder(context.getString(R.string.translate_no_support_tips_str));
                        secondaryDetectedResult3.append(" ").append(LanguageNames2.getDisplayName(context, languageSelectorDialog.sourceLanguage)).append(",").append(context.getString(R.string.translate_change_type_tips_str));
                        Toast.makeText(context, secondaryDetectedResult3, android.widget.Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                }
                // Each mode has its own pref key prefix and event pair. Modes without a case here
                // save nothing but still refresh the lists.
                switch (actionMode) {
                    case 0:
                        // Prefs are written before the change events are posted.
                        MmkvUtils.getInstance(context).putString("source_country_language", languageSelectorDialog.targetLanguage.code);
                        MmkvUtils.getInstance(context).putString("translate_country_language", languageSelectorDialog.sourceLanguage.code);
                        UserStateStore.getInstance(context).addHistory(languageSelectorDialog.targetLanguage.code, true);
                        UserStateStore.getInstance(context).addHistory(languageSelectorDialog.sourceLanguage.code, false);
                        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post("");
                        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post("");
                        break;
                    case 2:
                        MmkvUtils.getInstance(context).putString("picture_source_country_language", languageSelectorDialog.targetLanguage.code);
                        MmkvUtils.getInstance(context).putString("picture_translate_country_language", languageSelectorDialog.sourceLanguage.code);
                        UserStateStore.getInstance(context).addHistory(languageSelectorDialog.targetLanguage.code, true);
                        UserStateStore.getInstance(context).addHistory(languageSelectorDialog.sourceLanguage.code, false);
                        LiveEventBus.get("PICTURE_OCR_VALUE_CHANGE", String.class).post("");
                        LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post("");
                        break;
                    case 5:
                        MmkvUtils.getInstance(context).putString("file_source_country_language", languageSelectorDialog.targetLanguage.code);
                        MmkvUtils.getInstance(context).putString("file_translate_country_language", languageSelectorDialog.sourceLanguage.code);
                        UserStateStore.getInstance(context).addHistory(languageSelectorDialog.targetLanguage.code, true);
                        UserStateStore.getInstance(context).addHistory(languageSelectorDialog.sourceLanguage.code, false);
                        LiveEventBus.get("FILE_OCR_VALUE_CHANGE", String.class).post("");
                        LiveEventBus.get("FILE_TRANSLATE_VALUE_CHANGE", String.class).post("");
                        break;
                    case 8:
                        MmkvUtils.getInstance(context).putString("doc_source_country_language", languageSelectorDialog.targetLanguage.code);
                        MmkvUtils.getInstance(context).putString("doc_translate_country_language", languageSelectorDialog.sourceLanguage.code);
                        UserStateStore.getInstance(context).addHistory(languageSelectorDialog.targetLanguage.code, true);
                        UserStateStore.getInstance(context).addHistory(languageSelectorDialog.sourceLanguage.code, false);
                        LiveEventBus.get("DOC_OCR_VALUE_CHANGE", String.class).post("");
                        LiveEventBus.get("DOC_TRANSLATE_VALUE_CHANGE", String.class).post("");
                        break;
                    default:
                        break;
                }
                // Refresh order is: reload the lists, show the filtered list again, clear the
                // search box, then mark the current picks.
                languageSelectorDialog.loadLanguageLists();
                languageSelectorDialog.updateLanguageList(filteredResults);
                languageSelectorDialog.binding.searchEdit.setText("");
                languageSelectorDialog.refreshSelectedLanguages();
                return;
            case 3:
                ((com.mg.translation.floatview.TranslationResultView) obj).onEditClick(view);
                return;
        }
    }
}

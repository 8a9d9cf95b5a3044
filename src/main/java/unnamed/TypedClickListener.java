package unnamed;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;

public final class TypedClickListener implements View.OnClickListener {
    public final byte type;
    public final Object target;

    public TypedClickListener(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LanguageSelectDialog dialog = (LanguageSelectDialog) this.target;
                LanguagePanelHost.TipsCallback tipsCallback = dialog.tipsCallback;
                ArrayList languageList = dialog.languageList;
                Context context = dialog.context;
                String source = dialog.sourceLanguage;
                byte mode = dialog.mode;
                if (mode == 3) {
                    if (!"Auto".equals(source)) {
                        dialog.sourceLanguage = dialog.targetLanguage;
                        dialog.targetLanguage = source;
                        LiveEventBus.get("RESULT_OCR_VALUE_CHANGE", String.class).post(dialog.sourceLanguage);
                        LiveEventBus.get("RESULT_TRANSLATE_VALUE_CHANGE", String.class).post(dialog.targetLanguage);
                        LanguageUtils.saveRecentLanguage(context, dialog.sourceLanguage, true);
                        LanguageUtils.saveRecentLanguage(context, dialog.targetLanguage, false);
                        dialog.refreshLanguageTitles();
                        dialog.filterLanguages(languageList);
                        dialog.binding.searchInput.setText("");
                        dialog.notifyLanguageChanged();
                    }
                } else if (mode == 6) {
                    if (!"Auto".equals(source)) {
                        dialog.sourceLanguage = dialog.targetLanguage;
                        dialog.targetLanguage = source;
                        MmkvUtils.getInstance(context).putString("source_country_language", dialog.sourceLanguage);
                        MmkvUtils.getInstance(context).putString("translate_country_language", dialog.targetLanguage);
                        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post(dialog.sourceLanguage);
                        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(dialog.targetLanguage);
                        LanguageUtils.saveRecentLanguage(context, dialog.sourceLanguage, true);
                        LanguageUtils.saveRecentLanguage(context, dialog.targetLanguage, false);
                        dialog.refreshLanguageTitles();
                        dialog.filterLanguages(languageList);
                        dialog.binding.searchInput.setText("");
                        dialog.notifyLanguageChanged();
                    }
                } else {
                    EngineRegistry registry = EngineRegistry.getInstance(context);
                    String target = dialog.targetLanguage;
                    // The languages are swapped, so the current target must be usable as an OCR source
                    if (registry.ocrLanguages.indexOf(target, false) == -1) {
                        int ocrType = MmkvUtils.getInstance(context).getInt("", 2);
                        if (EngineRegistry.getInstance(context).getOcrEngine(ocrType) != null) {
                            String tips = context.getString(R.string.ocr_no_support_tips_str) + " "
                                    + EngineNames.getDisplayName(context, dialog.ocrType) + ","
                                    + context.getString(R.string.ocr_change_type_tips_str);
                            if (tipsCallback != null) {
                                LanguagePanelHost host = tipsCallback.host;
                                host.tipsPresenter.showTips(host.context, tips);
                            }
                        }
                    } else if (EngineRegistry.getInstance(context).indexOfTranslateLanguage(dialog.sourceLanguage) == -1) {
                        int translateType = MmkvUtils.getInstance(context).getInt("translate_type", 2);
                        if (EngineRegistry.getInstance(context).getTranslateEngine(translateType) != null) {
                            String tips = context.getString(R.string.translate_no_support_tips_str) + " "
                                    + EngineNames.getDisplayName(context, dialog.translateType) + ","
                                    + context.getString(R.string.translate_change_type_tips_str);
                            if (tipsCallback != null) {
                                LanguagePanelHost host = tipsCallback.host;
                                host.tipsPresenter.showTips(host.context, tips);
                            }
                        }
                    } else {
                        dialog.sourceLanguage = dialog.targetLanguage;
                        dialog.targetLanguage = source;
                        if (mode != 0) {
                            if (mode != 1) {
                                if (mode == 2) {
                                    MmkvUtils.getInstance(context).putString("picture_source_country_language", dialog.sourceLanguage);
                                    MmkvUtils.getInstance(context).putString("picture_translate_country_language", dialog.targetLanguage);
                                    LanguageUtils.saveRecentLanguage(context, dialog.sourceLanguage, true);
                                    LanguageUtils.saveRecentLanguage(context, dialog.targetLanguage, false);
                                    LiveEventBus.get("PICTURE_OCR_VALUE_CHANGE", String.class).post("");
                                    LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post("");
                                }
                            } else {
                                MmkvUtils.getInstance(context).putString("text_source_country_language", dialog.sourceLanguage);
                                MmkvUtils.getInstance(context).putString("text_translate_country_language", dialog.targetLanguage);
                                LanguageUtils.saveRecentLanguage(context, dialog.sourceLanguage, true);
                                LanguageUtils.saveRecentLanguage(context, dialog.targetLanguage, false);
                                LiveEventBus.get("TEXT_OCR_VALUE_CHANGE", String.class).post("");
                                LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post("");
                            }
                        } else {
                            MmkvUtils.getInstance(context).putString("source_country_language", dialog.sourceLanguage);
                            MmkvUtils.getInstance(context).putString("translate_country_language", dialog.targetLanguage);
                            LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post("");
                            LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post("");
                            LanguageUtils.saveRecentLanguage(context, dialog.sourceLanguage, true);
                            LanguageUtils.saveRecentLanguage(context, dialog.targetLanguage, false);
                        }
                        dialog.refreshLanguageTitles();
                        dialog.filterLanguages(languageList);
                        dialog.binding.searchInput.setText("");
                        dialog.notifyLanguageChanged();
                    }
                }
                return;
            }
            case 1:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.target;
                if (!fileTranslateFragment.processing) {
                    if (fileTranslateFragment.isLanguageSupported()) {
                        fileTranslateFragment.launchFilePicker();
                        return;
                    }
                    return;
                } else if (!fileTranslateFragment.isAdded() || fileTranslateFragment.getContext() == null || !fileTranslateFragment.processing || (fileTranslateFragment.tipsDialog != null && fileTranslateFragment.tipsDialog.isShowing())) {
                    return;
                } else {
                    Context requireContext = fileTranslateFragment.requireContext();
                    String string = fileTranslateFragment.getString(R.string.progress_cancel_confirm_title);
                    String string2 = fileTranslateFragment.getString(R.string.progress_cancel_confirm_message);
                    String string3 = fileTranslateFragment.getString(R.string.confirm);
                    String string4 = fileTranslateFragment.getString(R.string.cancel);
                    CancelableFetchCallback cancelableFetchCallback = new CancelableFetchCallback(fileTranslateFragment, (byte) 0);
                    MultiCallbackHandler multiCallbackHandler = new MultiCallbackHandler();
                    int i2 = UnifiedDialog.NO_STYLE;
                    UnifiedDialog.Builder builder = new UnifiedDialog.Builder(requireContext);
                    builder.title = string;
                    builder.message = string2;
                    builder.positiveText = string3;
                    builder.positiveListener = cancelableFetchCallback;
                    builder.negativeText = string4;
                    builder.negativeListener = multiCallbackHandler;
                    UnifiedDialog build = builder.build();
                    fileTranslateFragment.tipsDialog = build;
                    build.setOnDismissListener(new TipsDialogDismissListener(fileTranslateFragment, build));
                    build.show();
                    return;
                }
            case 2:
                ((TranslateTypeHost) this.target).showBottomTranslateTypeDialog();
                return;
            default:
                final TypefaceSettingItem typefaceSettingItem = (TypefaceSettingItem) this.target;
                Context context = typefaceSettingItem.context;
                String[] strArr = new String[6];
                for (int i3 = 0; i3 < 6; i3++) {
                    strArr[i3] = context.getString(FontTypeHelper.typefaceNames[i3]);
                }
                OptionsDialogBuilder optionsDialogBuilder = new OptionsDialogBuilder(context);
                optionsDialogBuilder.setTitle(R.string.setting_typeface_str);
                optionsDialogBuilder.items = strArr;
                optionsDialogBuilder.checkedIndex = BaseUtils.getTypefaceIndex(context);
                optionsDialogBuilder.onItemSelected = new TypefaceSelectListener(typefaceSettingItem);
                optionsDialogBuilder.show();
                return;
        }
    }
}

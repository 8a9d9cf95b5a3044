/*
 * Overlay panel for comic translation settings. It shows the comic orientation, the source and
 * target languages, the OCR engine and the translation engine, and each row opens its own click
 * handler. Labels are read from MMKV storage and TranslationManager when the panel is built, then
 * refreshed when the matching LiveEventBus event fires. Which OCR and translation lists it uses
 * depends on whether the app runs on the Huawei channel. On close, the panel asks its callback's
 * controller to remove the view.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.view.LayoutInflater;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import com.mg.translation.language.LanguageVO;

/**
 * 翻译设置
 */
public final class TranslationSettingsView extends LegacyBaseOverlay {

    public final SettingsController.Callback callback;
    public final TranslationSettingComicViewBinding binding;
    public final ArrayList<OcrTypeVO> ocrTypes;
    public final ArrayList<TranslateTypeVO> translateTypes;

    // LiveEventBus Observer 以字段持有，以便在 onDetachedFromWindow 中移除订阅。
    public final SwitchObserver sourceObserver = new SwitchObserver(this, (byte) 0);
    public final OcrValueObserver translateObserver = new OcrValueObserver(this, (byte) 0);
    public final TaggedObserver translateTypeObserver = new TaggedObserver(this, (byte) 0);
    public final RefreshOnChangeListener ocrTypeObserver = new RefreshOnChangeListener(this);

    public TranslationSettingsView(Context context, SettingsController.Callback callback) {
        super(context);
        this.callback = callback;
        // Attaches the inflated layout to this view, so the binding fields exist before any
        // listener or label below uses them.
        binding = (TranslationSettingComicViewBinding) DataBindingUtil.inflate((LayoutInflater) this.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.translation_setting_comic_view, this, true, null);
        setupHeader(binding.headerLayout, binding.headerTitle);
        binding.backButton.setOnClickListener(new MultiClickListener2(this, (byte) 2));
        binding.comicModeLayout.setOnClickListener(new ClickActionHandler2(this, (byte) 1));

        final Context selfCtx = this.appContext;
        String[] comicModes = selfCtx.getResources().getStringArray(R.array.translate_ocr_comic_data_entries);
        int comicMode = BaseUtils.getComicOrientation(selfCtx);
        // The stored orientation indexes the string array; out-of-range values, negatives
        // included, leave the text as inflated.
        if (comicMode >= 0 && comicMode < comicModes.length) {
            binding.comicModeText.setText(comicModes[comicMode]);
        }

        binding.sourceLanguageLayout.setOnClickListener(new ViewClickDispatcher(this, (byte) 1));
        binding.targetLanguageLayout.setOnClickListener(new ComicSettingsClickListener(this,(byte)0));

        TranslationManager translationManager = TranslationManager.getInstance(this.appContext.getApplicationContext());
        // Holds the list object that TranslationManager's field refers to, so later changes made
        // to that list show up here.
        this.ocrTypes = BaseUtils.isHuaweiChannel(this.appContext) ? translationManager.comicOcrTypesAlt : translationManager.comicOcrTypes;
        binding.ocrTypeLayout.setOnClickListener(new ClickDispatcher7(this, (byte) 1));

        TranslationManager translationManager2 = TranslationManager.getInstance(this.appContext.getApplicationContext());
        boolean isHuaweiChannel = BaseUtils.isHuaweiChannel(this.appContext);
        this.translateTypes = isHuaweiChannel ? translationManager2.translateTypesSnapshot : translationManager2.translateTypes;
        binding.translateTypeLayout.setOnClickListener(new SettingsClickDispatcher(this,(byte)2));

        // Runs only after both type lists are assigned; refreshOcrTypeLabel and
        // refreshTranslateTypeLabel read those fields and would see null if these calls moved
        // above.
        refreshSourceLanguageLabel();
        refreshTranslateLanguageLabel();
        refreshOcrTypeLabel();
        refreshTranslateTypeLabel();

        // 监听源语言变化
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceObserver);

        // 监听目标语言变化
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);

        // 监听OCR类型变化
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).observeForever(ocrTypeObserver);

        // 监听翻译类型变化
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observeForever(translateTypeObserver);
    }

    @Override
    public final void onClose() {
        // Does nothing without a callback. Otherwise it removes the controller's view, and it
        // clears overlay state only when the callback's refresh flag is set.
        SettingsController.Callback cb = callback;
        if (cb != null) {
            SettingsController controller = cb.controller;
            ActionHandler actionHandler = controller.actionHandler;
            actionHandler.removeView(controller.view);
            if (cb.refresh) {
                actionHandler.setOverlayState(false);
            }
        }
    }

    public final void refreshSourceLanguageLabel() {
    Context appContext = this.appContext;
        String from = MmkvUtils.getInstance(appContext.getApplicationContext())
                .getString("source_country_language", null);
        // The Auto value shows the auto-identify text without any language lookup.
        if ("Auto".equals(from)) {
            binding.sourceLanguageText.setText(R.string.language_Auto_Identify);
            return;
        }
        LanguageVO sourceLanguage = TranslationManager.getInstance(appContext.getApplicationContext())
                .findLanguageOrReload(from);
        // A language that does not resolve leaves the previous label text in place.
        if (sourceLanguage != null) {
            binding.sourceLanguageText.setText(NativeLanguageNames.getDisplayName(appContext,
                    sourceLanguage));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Each observer is removed from the same event key it was registered on; a mismatched key
        // would leave it attached.
        super.onDetachedFromWindow();
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
        LiveEventBus.get("OCR_TYPE_CHANGE", String.class).removeObserver(ocrTypeObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).removeObserver(translateTypeObserver);
    }

    public final void refreshOcrTypeLabel() {
        final Context appContext = this.appContext;
        // The default id 15 applies when no OCR type is stored.
        int id = MmkvUtils.getInstance(appContext).getInt("comic_ocr_type", 15);

        int index = 0;
        ArrayList<OcrTypeVO> ocrTypes = this.ocrTypes;
        if (ocrTypes != null && !ocrTypes.isEmpty()) {
            // indexOf finds the entry through OcrTypeVO.equals against a probe built from the
            // stored id; no match falls back to the first entry, so a stored id of 99 missing from
            // the list shows the first entry's name.
            OcrTypeVO target = new OcrTypeVO(id, "");
            int foundIndex = ocrTypes.indexOf(target);
            index = foundIndex != -1 ? foundIndex : 0;
        }

        // A null or empty list leaves the label unchanged.
        if (this.ocrTypes != null && index >= 0 && index < this.ocrTypes.size()) {
            OcrTypeVO item = this.ocrTypes.get(index);
            String name = OcrTypeLabels.getOcrTypeName(appContext, item);
            this.binding.ocrTypeText.setText(name);
        }
    }

    public final void refreshTranslateLanguageLabel() {
        Context appContext = this.appContext;
        String from = MmkvUtils.getInstance(appContext).getString("translate_country_language", null);
        LanguageVO targetLanguage = TranslationManager.getInstance(appContext).findLanguageOrReload(from);
        if (targetLanguage != null) {
            binding.targetLanguageText.setText(NativeLanguageNames.getDisplayName(appContext, targetLanguage));
        }
    }

    public final void refreshTranslateTypeLabel() {
        final Context appContext = this.appContext;
        // The default id 2 applies when no translation type is stored.
        int id = MmkvUtils.getInstance(appContext).getInt("translate_type", 2);

        int index = TranslationManager.getInstance(appContext.getApplicationContext()).indexOfTranslateType(id);
        // A position from TranslationManager that falls outside this view's list, such as -1,
        // leaves the label unchanged.
        if (this.translateTypes != null && index >= 0 && index < this.translateTypes.size()) {
        String name = OcrTypeLabels.getTranslateTypeName(appContext, this.translateTypes.get(index));
            binding.translateTypeText.setText(name);
        }
    }
}

/*
 * Overlay view for the screen-area translation settings. It inflates its layout, fills labels from
 * stored preferences and the translation manager, and attaches a click handler to each row. Two
 * observers subscribe to the source and translate change events with observeForever in the
 * constructor. They hold this view, so onDetachedFromWindow must remove them or they outlive it.
 * onLayoutChanged asks the settings controller to remove the view.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import com.mg.base.BaseUtils;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.view.LayoutInflater;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.R;
import androidx.databinding.DataBindingUtil;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.databinding.TranslationSettingScreenAreaViewBinding;
import com.mg.translation.utils.TranslateUtils;

public final class TranslationAreaSettingView extends LegacyBaseOverlay {
    /**
     * Observers are kept in fields because removeObserver needs the very same instances that were
     * registered.
     */
    public final DispatchingObserver2 sourceObserver = new DispatchingObserver2(this, (byte) 1);
    public final TranslationSettingScreenAreaViewBinding binding;
    public final SettingsController.SettingsCallback listener;
    public final DispatchingObserver2 translateObserver = new DispatchingObserver2(this, (byte) 0);

    public TranslationAreaSettingView(Context context, SettingsController.SettingsCallback listener) {
        super(context);
        this.listener = listener;

        LayoutInflater inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = (TranslationSettingScreenAreaViewBinding) DataBindingUtil.inflate(inflater, R.layout.translation_setting_screen_area_view, this, true, null);
        bindViews(null, binding.sourceLayout);
        // Update current value
        updateSourceLanguage();
        updateTranslateLanguage();
        binding.closeButton.setOnClickListener(new DispatchClickListener(this, (byte) 0));
        binding.topTitleLayout.setOnClickListener(new ClickActionHandler(this, (byte) 0));
        binding.showStyleLayout.setOnClickListener(new ClickDispatcher(this, (byte) 0));
        binding.translationModeLayout.setOnClickListener(new ClickHandler2(this, (byte) 0));
        binding.toLayout.setOnClickListener(new OcrTrainingClickListener(this, (byte) 0));

        updateAreaText();
        updateOcrTrainingText();
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateObserver);
    }

    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            // Closing is handed to the listener's host, which dismisses this view. With no
            // listener, onLayoutChanged does nothing.
            SettingsController controller = listener.controller;
            controller.actionHandler.removeSettingView(controller.context);
        }
    }

    public final void updateAreaText() {
        Context context = appContext;
        String[] items = context.getResources().getStringArray(R.array.translate_area_mode_data_entries);
        // AREA_TYPE_KEY defaults to 0, and the area-mode entry is written to sourceTextView. An
        // index outside the entries array leaves the old text, e.g. a stored 3 with three entries.
        int value = MmkvUtils.getInstance(context).getInt("AREA_TYPE_KEY", 0);
        if (value >= 0 && value < items.length) {
            binding.sourceTextView.setText(items[value]);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateObserver);
    }

    public final void updateSourceLanguage() {
        Context context = appContext;
        // A missing stored code passes null to the lookup. When no language is found, the label
        // keeps its previous text.
        String code = MmkvUtils.getInstance(context).getString("source_country_language", null);
        TranslationManager client = TranslationManager.getInstance(context);
        LanguageVO language = client.findLanguageFromOcr(code);
        if (language != null) {
            String languageLabel = NativeLanguageNames.getDisplayName(context, language);
            // Auto-Latin languages get the auto_latin_str text added in parentheses after the
            // display name.
            if (TranslateUtils.isAutoLatin(language)) {
                languageLabel = languageLabel + " (" + context.getString(R.string.auto_latin_str) + ")";
            }
            binding.areaModeTextView.setText(languageLabel);
        }
    }

    public final void updateOcrTrainingText() {
        Context context = appContext;
        String[] items = context.getResources().getStringArray(R.array.translate_ocr_training_data_entries);
        int selectMode = BaseUtils.getAreaShowType(context);
        // Show type 0 maps to the first entry and every other value to the second, e.g. 2 gives
        // index 1. The bounds check skips arrays too short for that index.
        int indexSelect = 1;
        if (selectMode == 0) {
            indexSelect = 0;
        }
        if (indexSelect < items.length) {
            binding.toTextView.setText(items[indexSelect]);
        }
    }

    public final void updateTranslateLanguage() {
        Context context = appContext;
        String code = MmkvUtils.getInstance(context).getString("translate_country_language", null);
        TranslationManager client = TranslationManager.getInstance(context);
        // Unlike the source lookup, this uses findLanguageOrReload and adds no auto-Latin suffix.
        // The result goes to showStyleTextView.
        LanguageVO language = client.findLanguageOrReload(code);
        if (language != null) {
            binding.showStyleTextView.setText(NativeLanguageNames.getDisplayName(context, language));
        }
    }
}

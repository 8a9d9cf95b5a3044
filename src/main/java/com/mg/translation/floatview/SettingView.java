/*
 * Floating settings panel that shows and edits the stored translation preferences: source and
 * target language labels, a switch, spinners for the recognition and translation methods, and a
 * two-entry recognition training-data spinner. The constructor inflates the layout, wires the
 * spinners, fills labels and selections from MMKV, binds the buttons, sizes the panel and then
 * subscribes to LiveEventBus. Each preference change, made here or elsewhere, comes back as an
 * event that rereads storage and refreshes the matching label or spinner. Changing a method stores
 * its flag, reloads TranslationManager, replaces stored languages the new method cannot handle,
 * and posts the change events. Picking a language is handed to the host through SettingListener.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.LogUtil;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.TranslationManager;
import com.mg.translation.adapter.OcrTypeAdapter;
import com.mg.translation.adapter.TranslateTypeAdapter;
import com.mg.translation.databinding.TranslationSettingViewBinding;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.EventConstants;
import com.mg.translation.utils.LanguageUtil;
import com.mg.translation.utils.ScreenUtil;
import com.mg.translation.utils.WindowConstants;

import java.util.List;

import language.LanguageVO;

/**
 * 设置悬浮窗口：源语言/目标语言选择、识别方式、翻译方式以及识别文字训练数据的设置。
 */
public class SettingView extends BaseWindowView {

    /**
     * Host callbacks: onClose comes from the back button and onDestroy from close();
     * openLanguagePicker receives the side being picked, tag 0, both stored language codes and the
     * panel's top offset; showTip receives the notice shown when a stored language is dropped.
     */
    public interface SettingListener {
        void onClose();

        void onDestroy();

        void openLanguagePicker(boolean isSource, int sourceTag, String sourceCode, String targetCode, int top);
        void showTip(String tip);
    }

    /**
     * Data-binding handle for the layout inflated into this view; every child view is reached
     * through it.
     */
    private final TranslationSettingViewBinding binding;
    private final Context context;
    /**
     * May be null; every use below is guarded, so a null listener just makes the buttons and tips
     * do nothing.
     */
    private final SettingListener listener;
    /**
     * Set true by bindClickListeners when the extra options are hidden, and read by
     * setViewWidthAndHeight to keep the landscape height at wrap_content.
     */
    private boolean compactLayout;

    /**
     * Backs the recognition spinner; spinner positions index directly into this list.
     */
    private List<OcrTypeVO> ocrTypes;

    private List<TranslateTypeVO> translateTypes;
    /**
     * Order matters: adapters must exist before refreshAll sets spinner selections, and
     * bindClickListeners must set compactLayout before setViewWidthAndHeight reads it. Restoring
     * stored selections writes nothing, because both spinner listeners skip a flag equal to the
     * stored one.
     */
    public SettingView(Context context, final SettingListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // attachToRoot is true, so the inflated layout becomes a child of this view instead of
        // being returned detached.
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.translation_setting_view, this, true);
        setupViews();
        refreshAll();
        bindClickListeners();
        setViewWidthAndHeight(context);
        registerObservers();
    }

    /**
     * Sends false for the target side plus both stored codes, which are null if never saved; top
     * is settingLayout's offset inside this view and is 0 until layout has run.
     */
    private void onTargetClick(View v) {
        if (listener != null) {
            int top = binding.settingLayout.getTop();
            LogUtil.log("top:" + top);
            String sourceCode = MmkvUtils.getInstance(context).getString("source_country_language", null);
            String targetCode = MmkvUtils.getInstance(context).getString("translate_country_language", null);
            listener.openLanguagePicker(false, 0, sourceCode, targetCode, top);
        }
    }

    /**
     * Only persists the switch state; no event is posted, so other views learn of it only by
     * reading storage.
     */
    private void onSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        BaseUtils.setSettingSwitchChecked(context, isChecked);
    }

    /**
     * The close button reports onDestroy, while the back button below reports onClose; the host
     * decides what each means.
     */
    private void onCloseClicked(View v) {
        close();
    }

    private void onBackClicked(View v) {
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * The posted code is ignored and the label is reread from storage, so senders must write
     * storage before posting, as the spinner handlers here do.
     */
    private void onSourceChanged(String countryCode) {
        updateSourceLabel();
    }

    private void onTargetChanged(String countryCode) {
        updateTargetLabel();
    }

    private void onTranslateTypeChanged(String name) {
        updateTranslateTypeSelection();
    }

    /**
     * The source label is redone together with the spinner, so it is refreshed after a
     * recognition-method change even when no source-language event is posted.
     */
    private void onOcrChanged(String englishName) {
        updateOcrSelection();
        updateSourceLabel();
    }

    private void onSourceClick(View v) {
        if (listener != null) {
            int top = binding.settingLayout.getTop();
            String sourceCode = MmkvUtils.getInstance(context).getString("source_country_language", null);
            String targetCode = MmkvUtils.getInstance(context).getString("translate_country_language", null);
            listener.openLanguagePicker(true, 0, sourceCode, targetCode, top);
        }
    }

    @Override
    public void close() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // observeForever is not tied to a lifecycle, so without these removals the bus would keep
        // calling, and holding, this view after it leaves the window; removal only matches the
        // exact Observer objects that were registered.
        LiveEventBus.get(EventConstants.SOURCE_LANGUAGE_CHANGE, String.class).removeObserver(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateValueObserver);
        LiveEventBus.get(EventConstants.OCR_TYPE_CHANGE, String.class).removeObserver(ocrObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).removeObserver(translateTypeObserver);
    }

    /**
     * Each reference is built once per instance, and field initializers run before the constructor
     * body, so registerObservers and onDetachedFromWindow pass the same objects; a fresh method
     * reference at each call would be a different object and would not be removed.
     */
    private final Observer<String> sourceObserver = this::onSourceChanged;
    private final Observer<String> translateValueObserver = this::onTargetChanged;
    private final Observer<String> translateTypeObserver = this::onTranslateTypeChanged;
    private final Observer<String> ocrObserver = this::onOcrChanged;

    public void registerObservers() {
        LiveEventBus.get(EventConstants.SOURCE_LANGUAGE_CHANGE, String.class).observeForever(sourceObserver);
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observeForever(translateValueObserver);
        LiveEventBus.get(EventConstants.OCR_TYPE_CHANGE, String.class).observeForever(ocrObserver);
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observeForever(translateTypeObserver);
    }

    /** 配置语言选择、开关、识别方式、翻译方式和识别文字训练数据 */
    public void setupViews() {
        binding.sourceLanguageView.setOnClickListener(this::onSourceClick);
        binding.targetLanguageView.setOnClickListener(this::onTargetClick);
        binding.settingSwitch.setChecked(BaseUtils.isSettingSwitchChecked(context));
        binding.settingSwitch.setOnCheckedChangeListener(this::onSwitchChanged);

        //识别选项设置
        ocrTypes = TranslationManager.getInstance(context.getApplicationContext()).getOcrTypeList();
        // Dropdown and closed rows both use the same item layout.
        OcrTypeAdapter ocrAdapter = new OcrTypeAdapter(context, R.layout.spanner_item_view, ocrTypes);
        ocrAdapter.setDropDownViewResource(R.layout.spanner_item_view);
        binding.ocrTypeSpinner.setAdapter(ocrAdapter);
        binding.ocrTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores positions outside the list, and a null list, instead of throwing.
                if (ocrTypes == null || ocrTypes.size() <= position) {
                    return;
                }
                OcrTypeVO ocrTypeVO = ocrTypes.get(position);
                if (ocrTypeVO == null) {
                    return;
                }
                int flag = ocrTypeVO.getFlag();
                String name = ocrTypeVO.getName();
                // Acts only when the chosen flag differs from the stored one (2 when nothing is
                // stored), so reselecting the current method or the programmatic setSelection in
                // updateOcrSelection changes nothing.
                if (flag != MmkvUtils.getInstance(context).getInt("ocr_type", 2)) {
                    MmkvUtils.getInstance(context).putInt("ocr_type", flag);
                    // Reload runs before the language check so the index lookup reflects the newly
                    // stored method.
                    TranslationManager.getInstance(context).reload();
                    String sourceCountry = MmkvUtils.getInstance(context).getString("source_country_language", null);
                    // An index of -1 means the stored source is not supported by the new method;
                    // the tip uses the label text, which still shows the old language at this
                    // point.
                    if (TranslationManager.getInstance(context.getApplicationContext()).getSourceLanguageIndex(sourceCountry, false) == -1) {
                        if (listener != null) {
                            listener.showTip(context.getString(R.string.ocr_no_support_tips_str) + " " + binding.sourceLanguageView.getText().toString());
                        }
                        // getSourceLanguage is asked for the same code, and any language it
                        // returns is stored and posted as the new source, which in turn refreshes
                        // the source label through sourceObserver.
                        LanguageVO country = TranslationManager.getInstance(context.getApplicationContext()).getSourceLanguage(sourceCountry);
                        if (country != null) {
                            MmkvUtils.getInstance(context).putString("source_country_language", country.getCode());
                            LiveEventBus.get(EventConstants.SOURCE_LANGUAGE_CHANGE, String.class).post(country.getCode());
                        }
                    }
                    // Posted after storage and the source language are settled, so observers read
                    // the final values.
                    LiveEventBus.get(EventConstants.OCR_TYPE_CHANGE, String.class).post(name);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //翻译方式设置
        translateTypes = TranslationManager.getInstance(context.getApplicationContext()).getTranslateTypeList();
        TranslateTypeAdapter translateTypeAdapter = new TranslateTypeAdapter(context, R.layout.spanner_item_view, translateTypes);
        translateTypeAdapter.setDropDownViewResource(R.layout.spanner_item_view);
        binding.translateTypeSpinner.setAdapter(translateTypeAdapter);
        binding.translateTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (translateTypes == null || translateTypes.size() <= position) {
                    return;
                }
                // Same flow as the recognition spinner, applied to the translation method and
                // target languages.
                LogUtil.log("==========onItemClick========" + position);
                TranslateTypeVO translateTypeVO = translateTypes.get(position);
                if (translateTypeVO == null) {
                    return;
                }
                int flag = translateTypeVO.getFlag();
                String name = translateTypeVO.getName();
                // Skips when the chosen flag already equals the stored one (2 when unset), so
                // programmatic selection from updateTranslateTypeSelection triggers no reload.
                if (flag != MmkvUtils.getInstance(context).getInt("translate_type", 2)) {
                    LogUtil.log("============翻译方式放生改变" + name);
                    MmkvUtils.getInstance(context).putInt("translate_type", flag);
                    TranslationManager.getInstance(context).reload();
                    String targetCountry = MmkvUtils.getInstance(context).getString("translate_country_language", null);
                    // Only the floating-window target gets a tip naming the method and the dropped
                    // language; the three checks after it replace stored languages silently.
                    if (TranslationManager.getInstance(context.getApplicationContext()).getTargetLanguageIndex(targetCountry, false) == -1) {
                        if (listener != null) {
                            listener.showTip(name + " " + context.getString(R.string.translate_unknow_tips) + " " + binding.targetLanguageView.getText().toString());
                        }
                        LanguageVO country = TranslationManager.getInstance(context.getApplicationContext()).getTargetLanguage(targetCountry);
                        if (country != null) {
                            MmkvUtils.getInstance(context).putString("translate_country_language", country.getCode());
                            LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(country.getCode());
                        }
                    }
                    // Each further key (text target, text source, picture target) is checked the
                    // same way and, when getTargetLanguage returns a replacement, stored and
                    // posted on its own event so the screens using it refresh.
                    String textTranslateTargetCountry = MmkvUtils.getInstance(context).getString("text_translate_country_language", null);
                    if (TranslationManager.getInstance(context.getApplicationContext()).getTargetLanguageIndex(textTranslateTargetCountry, false) == -1) {
                        LanguageVO country = TranslationManager.getInstance(context.getApplicationContext()).getTargetLanguage(textTranslateTargetCountry);
                        if (country != null) {
                            MmkvUtils.getInstance(context).putString("text_translate_country_language", country.getCode());
                            LiveEventBus.get("TEXT_TRANSLATE_VALUE_CHANGE", String.class).post(country.getCode());
                        }
                    }
                    String textTranslateSourceCountry = MmkvUtils.getInstance(context).getString("text_source_country_language", null);
                    if (TranslationManager.getInstance(context.getApplicationContext()).getTargetLanguageIndex(textTranslateSourceCountry, false) == -1) {
                        LanguageVO country = TranslationManager.getInstance(context.getApplicationContext()).getTargetLanguage(textTranslateSourceCountry);
                        if (country != null) {
                            MmkvUtils.getInstance(context).putString("text_source_country_language", country.getCode());
                            LiveEventBus.get(EventConstants.TEXT_SOURCE_LANGUAGE_CHANGE, String.class).post(country.getCode());
                        }
                    }
                    String pictureTranslateTargetCountry = MmkvUtils.getInstance(context).getString("picture_translate_country_language", null);
                    if (TranslationManager.getInstance(context.getApplicationContext()).getTargetLanguageIndex(pictureTranslateTargetCountry, false) == -1) {
                        LanguageVO country = TranslationManager.getInstance(context.getApplicationContext()).getTargetLanguage(pictureTranslateTargetCountry);
                        if (country != null) {
                            MmkvUtils.getInstance(context).putString("picture_translate_country_language", country.getCode());
                            LiveEventBus.get("PICTURE_TRANSLATE_VALUE_CHANGE", String.class).post(country.getCode());
                        }
                    }
                    // Posted last, after every dependent language key has been rewritten.
                    LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).post(name);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //识别文字训练数据
        String[] trainingData = context.getResources().getStringArray(R.array.translate_ocr_training_data_entries);
        ArrayAdapter trainingAdapter = new ArrayAdapter<>(context, R.layout.spanner_item_view, trainingData);
        trainingAdapter.setDropDownViewResource(R.layout.spanner_item_view);
        binding.ocrTrainingSpinner.setAdapter(trainingAdapter);
        String modelPosition = BaseUtils.getOcrTrainingData(context);
        // Stored "0" selects the first entry; any other stored value, for example "1", selects the
        // second.
        if (modelPosition.equals("0")) {
            binding.ocrTrainingSpinner.setSelection(0);
        } else {
            binding.ocrTrainingSpinner.setSelection(1);
        }
        // The listener is attached after setSelection.
        binding.ocrTrainingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 stores "0"; every other position stores "1", so a third entry would
                // also map to "1".
                if (position == 0) {
                    BaseUtils.setOcrTrainingData(context, "0");
                } else {
                    BaseUtils.setOcrTrainingData(context, "1");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * Width is a fixed ratio of screen width, chosen by orientation; height stays wrap_content in
     * portrait. In landscape it becomes 85% of screen height, for example 1080 becomes 918, unless
     * the layout is compact or the wrap-height setting is on.
     */
    public void setViewWidthAndHeight(Context context) {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = (int) (WindowConstants.PORTRAIT_WIDTH_RATIO * ScreenUtil.getScreenWidth(context));
        } else {
            width = (int) (WindowConstants.LANDSCAPE_WIDTH_RATIO * ScreenUtil.getScreenWidth(context));
            if (!compactLayout && !BaseUtils.isWrapHeightInLandscape(this.context)) {
                height = (int) (ScreenUtil.getScreenHeight(context) * 0.85f);
            }
        }
        // 修改设置布局的宽高
        ViewGroup.LayoutParams params = binding.settingLayout.getLayoutParams();
        params.width = width;
        params.height = height;
        binding.settingLayout.setLayoutParams(params);
    }

    /**
     * Rebuilds all four displays from storage; the switch and training spinner are set only once,
     * in setupViews.
     */
    public void refreshAll() {
        updateSourceLabel();
        updateTargetLabel();
        updateOcrSelection();
        updateTranslateTypeSelection();
    }

    /**
     * TranslationManager maps the stored flag (2 when unset) to the adapter position, since flags
     * and positions need not match.
     */
    public void updateOcrSelection() {
        int ocrType = MmkvUtils.getInstance(context).getInt("ocr_type", 2);
        binding.ocrTypeSpinner.setSelection(TranslationManager.getInstance(context.getApplicationContext()).getOcrTypePosition(ocrType));
    }

    public void updateSourceLabel() {
        String sourceCountry = MmkvUtils.getInstance(context).getString("source_country_language", null);
        LanguageVO country = TranslationManager.getInstance(context).getSourceLanguage(sourceCountry);
        // If no language is found, the previous label text stays unchanged.
        if (country != null) {
            String sourceTitle = context.getString(country.getNameResId());
            // Languages that LanguageUtil marks as auto Latin get a localized suffix in
            // parentheses after their name.
            if (LanguageUtil.isAutoLatin(country)) {
                sourceTitle += " (" + context.getString(R.string.auto_latin_str) + ")";
            }
            binding.sourceLanguageView.setText(sourceTitle);
        }
    }

    public void updateTargetLabel() {
        String targetCountry = MmkvUtils.getInstance(context).getString("translate_country_language", null);
        // As with the source, a null result leaves the old target label in place.
        LanguageVO countryEn = TranslationManager.getInstance(context).getTargetLanguage(targetCountry);
        if (countryEn != null) {
            String targetTitle = context.getString(countryEn.getNameResId());
            binding.targetLanguageView.setText(targetTitle);
        }
    }

    public void updateTranslateTypeSelection() {
        // Flag-to-position mapping mirrors updateOcrSelection, with the same default of 2.
        int translateType = MmkvUtils.getInstance(context).getInt("translate_type", 2);
        binding.translateTypeSpinner.setSelection(TranslationManager.getInstance(context.getApplicationContext()).getTranslateTypePosition(translateType));
    }

    public void bindClickListeners() {
        binding.closeView.setOnClickListener(this::onCloseClicked);
        binding.backView.setOnClickListener(this::onBackClicked);
        // Unless the app's package name is one of the three listed ids, the extra option rows are
        // hidden and compactLayout is set, which keeps the landscape panel at wrap_content height.
        if (!context.getPackageName().equals("com.mg.yurao") && !context.getPackageName().equals("com.mg.yurao.google") &&
                !context.getPackageName().equals("com.pelvalix.translate.google")) {
            compactLayout = true;
            binding.extraOptionLayout.setVisibility(GONE);
            binding.extraOptionContainer.setVisibility(GONE);
        }
    }
}

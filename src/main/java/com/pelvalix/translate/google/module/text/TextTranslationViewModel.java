/*
 * Holds the text-translation screen's UI state as LiveData fields with defaults (Chinese to
 * English, engine Google, empty texts, flags false). A few setters keep derived labels consistent
 * with their source values. The constructor seeds the AI usage labels and the localized
 * alternative-expressions and today-count strings from Application resources. setInputText keeps
 * the character counter in step with the text, and updateAiUsage keeps the count, the fixed limit
 * of 10 and the formatted usage text together. Every setter uses setValue, so callers must be on
 * the main thread.
 */
package com.pelvalix.translate.google.module.text;

import android.app.Application;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelvalix.translate.google.R;

public class TextTranslationViewModel extends AndroidViewModel {

    // 输入文本
    public final MutableLiveData<String> inputText = new MutableLiveData<>("");

    // 输出文本
    public final MutableLiveData<String> outputText = new MutableLiveData<>("");

    // 输入框字符计数标签
    public final MutableLiveData<String> inputCountLabel = new MutableLiveData<>("0 / 5000");

    // 源语言名称
    public final MutableLiveData<String> sourceLanguageName = new MutableLiveData<>("中文");

    // 源语言代码
    public final MutableLiveData<String> sourceLanguageCode = new MutableLiveData<>("zh");

    // 目标语言名称
    public final MutableLiveData<String> targetLanguageName = new MutableLiveData<>("英语");

    // 目标语言代码
    public final MutableLiveData<String> targetLanguageCode = new MutableLiveData<>("en");

    // 当前翻译引擎名称
    public final MutableLiveData<String> engineName = new MutableLiveData<>("Google");

    // 是否正在翻译
    public final MutableLiveData<Boolean> translating = new MutableLiveData<>(false);

    // AI 使用说明或剩余次数
    public final MutableLiveData<String> aiUsageText = new MutableLiveData<>("");

    // AI 剩余次数
    public final MutableLiveData<Integer> aiUsedCount = new MutableLiveData<>(0);

    // AI 免费次数上限
    public final MutableLiveData<Integer> aiUsageLimit = new MutableLiveData<>(0);

    // 源文本朗读状态
    public final MutableLiveData<Boolean> sourceSpeaking = new MutableLiveData<>(false);

    // 目标文本朗读状态
    public final MutableLiveData<Boolean> targetSpeaking = new MutableLiveData<>(false);

    // 源文本朗读按钮可用状态
    public final MutableLiveData<Boolean> sourceSpeakEnabled = new MutableLiveData<>(false);

    // 目标文本朗读按钮可用状态
    public final MutableLiveData<Boolean> targetSpeakEnabled = new MutableLiveData<>(false);

    // 输入框提示文本
    public final MutableLiveData<String> hintText = new MutableLiveData<>("");

    // 错误文本
    public final MutableLiveData<String> errorText = new MutableLiveData<>("");

    // 替代表达文本
    public final MutableLiveData<String> alternativeText = new MutableLiveData<>("");

    // 今日使用次数文本
    public final MutableLiveData<String> todayCountText = new MutableLiveData<>("");

    // 是否显示 AI 翻译结果块
    public final MutableLiveData<Boolean> showAiResult = new MutableLiveData<>(false);

    // AI 功能当前是否可用
    public final MutableLiveData<Boolean> aiEnabled = new MutableLiveData<>(false);

    // AI 是否正在请求
    public final MutableLiveData<Boolean> aiRequesting = new MutableLiveData<>(false);

    /**
     * Starts empty, and no method in this class writes to it.
     */
    public final MutableLiveData<String> aiBlockText = new MutableLiveData<>("");

    // 创建文本翻译页 ViewModel
    public TextTranslationViewModel(@NonNull Application application) {
        super(application);
        // Seeds aiUsedCount with 10 and aiUsageLimit with 10, and formats the usage text from 10
        // and 10 until updateAiUsage is called again.
        updateAiUsage(10);
        alternativeText.setValue(application.getString(R.string.alternative_expressions));
        // Uses today_count directly with 0 rather than formatTodayCount, so the English plural
        // resource is not applied to this first value.
        todayCountText.setValue(application.getString(R.string.today_count, 0));
    }

    // 更新输入文本和字符计数
    public final void setInputText(String input) {
        inputText.setValue(input);
        // Null input counts as 0, so null gives "0 / 5000" and "hello" gives "5 / 5000". length
        // counts UTF-16 chars, so an emoji adds 2.
        int length = input == null ? 0 : input.length();
        inputCountLabel.setValue(length + " / 5000");
    }

    // 更新 AI 使用次数显示
    public final void updateAiUsage(int usedCount) {
        // The limit is fixed at 10 whatever usedCount is. usedCount is not clamped, so 12 is
        // formatted as 12 and 10.
        Integer limit = 10;
        aiUsedCount.setValue(usedCount);
        aiUsageLimit.setValue(limit);
        String usageText = getApplication().getString(
            R.string.ai_usage_remaining_format,
            usedCount,
            limit
        );
        aiUsageText.setValue(usageText);
    }

    public final String formatTodayCount(int count) {
        Resources resources = getApplication().getResources();
        // Only the first locale of the current configuration decides which format is used.
        String language = resources.getConfiguration().getLocales().get(0).getLanguage();
        // English uses the plural resource with count as both the quantity and the format
        // argument, so 1 and 5 can get different wording. Any other language uses the single
        // today_count string, so count 3 formats with 3.
        if ("en".equals(language)) {
            return resources.getQuantityString(R.plurals.text_today_count_english, count, count);
        }
        return resources.getString(R.string.today_count, count);
    }

    /**
     * The flag goes straight into showAiResult. aiBlockText and aiEnabled are left unchanged.
     */
    public final void setBlocked(boolean blocked) {
        showAiResult.setValue(blocked);
    }
}

package unnamed;

import android.app.Application;
import android.content.res.Resources;

import com.pelvalix.translate.google.R;

public class TranslateViewModel extends ViewModelBase {
    public final ObservableResult<String> inputText = new ObservableResult<>("");
    public final ObservableResult<String> outputText = new ObservableResult<>("");
    public final ObservableResult<String> charCountLabel = new ObservableResult<>("0 / 5000");
    public final ObservableResult<String> textDraft = new ObservableResult<>("");
    public final ObservableResult<String> sourceLanguageName = new ObservableResult<>("");
    public final ObservableResult<String> targetLanguageName = new ObservableResult<>("");
    public final ObservableResult<String> sourceLanguageCode = new ObservableResult<>("");
    public final ObservableResult<String> engineName = new ObservableResult<>("Google");
    public final ObservableResult<Boolean> isRecording = new ObservableResult<>(false);
    public final ObservableResult<String> usageRemainingText = new ObservableResult<>("");
    public final ObservableResult<Integer> usageRemaining = new ObservableResult<>(0);
    public final ObservableResult<Integer> usageLimit = new ObservableResult<>(0);
    public final ObservableResult<Boolean> isCopyEnabled = new ObservableResult<>(false);
    public final ObservableResult<Boolean> isSwapEnabled = new ObservableResult<>(false);
    public final ObservableResult<Boolean> hasError = new ObservableResult<>(false);
    public final ObservableResult<Boolean> isBusy = new ObservableResult<>(false);
    public final ObservableResult<String> targetLanguageCode = new ObservableResult<>("");
    public final ObservableResult<String> dictionaryText = new ObservableResult<>("");
    public final ObservableResult<String> alternativeExpressions = new ObservableResult<>("");
    public final ObservableResult<String> todayCountText = new ObservableResult<>("");
    public final ObservableResult<Boolean> isSpeaking = new ObservableResult<>(false);
    public final ObservableResult<Boolean> isBlocked = new ObservableResult<>(false);
    public final ObservableResult<Boolean> isMicEnabled = new ObservableResult<>(false);
    public final ObservableResult<Boolean> isFavorite = new ObservableResult<>(false);
    public final ObservableResult<String> phoneticText = new ObservableResult<>("");

    public TranslateViewModel(Application application) {
        super(application);
        updateUsage(10);
        alternativeExpressions.setValue(application.getString(R.string.alternative_expressions));
        todayCountText.setValue(formatTodayCount(0));
    }

    public final String formatTodayCount(int count) {
        Resources resources = context.getResources();
        String language = resources.getConfiguration().getLocales().get(0).getLanguage();
        if ("".equals(language)) {
            return resources.getQuantityString(R.plurals.text_today_count_english, count, count);
        }
        return resources.getString(R.string.today_count, count);
    }

    public final void updateUsage(int remaining) {
        int limit = 10;
        usageRemaining.setValue(remaining);
        usageLimit.setValue(limit);
        usageRemainingText.setValue(context.getString(R.string.ai_usage_remaining_format, remaining, limit));
    }

    public final void updateInputText(String text) {
        inputText.setValue(text);
        String label = (text != null ? text.length() : 0) + " / 5000";
        charCountLabel.setValue(label);
    }

    public final void setBlocked(boolean blocked) {
        isBlocked.setValue(blocked);
    }
}

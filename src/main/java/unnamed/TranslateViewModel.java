/*
 * Holds the observable UI state of a translation screen as MutableLiveData fields for views to
 * bind to. Each field starts from an empty string, false, zero or a fixed label. The constructor
 * seeds the usage counter, the alternative-expressions label and the today-count text from
 * resources. updateUsage and updateInputText keep their derived labels in step with the values
 * they change, and setBlocked sets the blocked flag. Every update goes through setValue, so these
 * methods must be called on the main thread.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pelvalix.translate.google.R;

public class TranslateViewModel extends AndroidViewModel {
    public final MutableLiveData<String> inputText = new MutableLiveData<>("");
    public final MutableLiveData<String> outputText = new MutableLiveData<>("");
    /**
     * Starts at "0 / 5000" to match the empty input; updateInputText rewrites it against the same
     * 5000 ceiling.
     */
    public final MutableLiveData<String> charCountLabel = new MutableLiveData<>("0 / 5000");
    public final MutableLiveData<String> textDraft = new MutableLiveData<>("");
    public final MutableLiveData<String> sourceLanguageName = new MutableLiveData<>("");
    public final MutableLiveData<String> targetLanguageName = new MutableLiveData<>("");
    public final MutableLiveData<String> sourceLanguageCode = new MutableLiveData<>("");
    public final MutableLiveData<String> engineName = new MutableLiveData<>("Google");
    public final MutableLiveData<Boolean> isRecording = new MutableLiveData<>(false);
    public final MutableLiveData<String> usageRemainingText = new MutableLiveData<>("");
    public final MutableLiveData<Integer> usageRemaining = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> usageLimit = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> isCopyEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isSwapEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> hasError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isBusy = new MutableLiveData<>(false);
    public final MutableLiveData<String> targetLanguageCode = new MutableLiveData<>("");
    public final MutableLiveData<String> dictionaryText = new MutableLiveData<>("");
    public final MutableLiveData<String> alternativeExpressions = new MutableLiveData<>("");
    public final MutableLiveData<String> todayCountText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> isSpeaking = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isBlocked = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isMicEnabled = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isFavorite = new MutableLiveData<>(false);
    public final MutableLiveData<String> phoneticText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> showNotice = new MutableLiveData<>(false);
    public final MutableLiveData<String> noticeText = new MutableLiveData<>("");
    public final MutableLiveData<String> sourceLanguageLabel = new MutableLiveData<>("");
    public final MutableLiveData<String> targetLanguageLabel = new MutableLiveData<>("");

    public TranslateViewModel(Application application) {
        super(application);
        // The starting remaining count of 10 equals the fixed limit in updateUsage, so the label
        // first shows 10 remaining out of 10.
        updateUsage(10);
        alternativeExpressions.setValue(application.getString(R.string.alternative_expressions));
        todayCountText.setValue(formatTodayCount(0));
    }

    /**
     * English locales use a plural resource, so a count of 1 and a count of 5 pick different
     * wording; every other language uses one format string. Only the first locale in the
     * configuration decides which path is taken.
     */
    public final String formatTodayCount(int count) {
        Resources resources = getApplication().getResources();
        String language = resources.getConfiguration().getLocales().get(0).getLanguage();
        if ("en".equals(language)) {
            // count is passed twice: once to choose the plural form and once as the format
            // argument.
            return resources.getQuantityString(R.plurals.text_today_count_english, count, count);
        }
        return resources.getString(R.string.today_count, count);
    }

    public final void updateUsage(int remaining) {
        // The limit stays 10 whatever remaining is, so a remaining value of 12 is still shown
        // against 10.
        int limit = 10;
        usageRemaining.setValue(remaining);
        usageLimit.setValue(limit);
        usageRemainingText.setValue(getApplication().getString(R.string.ai_usage_remaining_format, remaining, limit));
    }

    public final void updateInputText(String text) {
        inputText.setValue(text);
        // A null text counts as 0 characters, so "hello" gives "5 / 5000". The count is not
        // capped, so 6000 characters show "6000 / 5000".
        String label = (text != null ? text.length() : 0) + " / 5000";
        charCountLabel.setValue(label);
    }

    public final void setBlocked(boolean blocked) {
        isBlocked.setValue(blocked);
    }
}

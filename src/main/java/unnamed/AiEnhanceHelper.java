/*
 * Wraps the backend AI enhancement call and a client-side daily quota for non-VIP users, kept in
 * MMKV under a date key and a used-count key. The quota checks go through the singleton's
 * synchronized methods, which first call resetDailyIfNeeded so a new day clears the count before
 * it is read. requestEnhance resolves display names for both languages and sends one request on
 * the IO thread. It maps the reply or any error to an AiEnhancementResult on the main thread and
 * charges the quota only when that result reports success. fetchResult is a separate synchronous
 * path through the dictionary translator.
 */
package unnamed;

import com.mg.base.http.HttpResult;
import com.mg.base.vo.AiEnhanceServerResult;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.ai.AiEnhancementResult;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.api.dto.AiEnhanceRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import com.mg.translation.language.LanguageVO;

/**
 * AI 增强 helper，封装对后端的调用 + 每日次数限制。
 * <p>
 * 配额规则：
 * <ul>
 *   <li>VIP：无限</li>
 *   <li>非 VIP：每日 10 次（客户端计数）</li>
 * </ul>
 */
public final class AiEnhanceHelper {
    /**
     * Non-VIP cap per day; getRemainingQuota clamps the stored count against it, so the remaining
     * value stays between 0 and this number.
     */
    public static final int NON_VIP_DAILY_QUOTA = 10;

    /**
     * MMKV keys: the first holds the formatted day on which counting started, the second how many
     * enhancements were used on that day.
     */
    private static final String KEY_QUOTA_DATE = "ai_enhance_daily_date";
    private static final String KEY_QUOTA_USED = "ai_enhance_daily_used";

    /**
     * Receives the outcome of requestEnhance; failures arrive as a result object rather than as an
     * exception.
     */
    public interface EnhanceCallback {
        void onResult(AiEnhancementResult result);
    }

    /**
     * Volatile so that the double-checked locking in getInstance2 lets other threads see a fully
     * constructed helper.
     */
    public static volatile AiEnhanceHelper instance;

    public static AiEnhanceHelper getInstance2() {
        if (instance == null) {
            synchronized (AiEnhanceHelper.class) {
                if (instance == null) {
                    instance = new AiEnhanceHelper();
                }
            }
        }
        return instance;
    }

    /** VIP 返回 Integer.MAX_VALUE。当前剩余可用次数。 */
    public synchronized int getRemainingQuota(Context context) {
        if (context == null) {
            return 0;
        }
        // VIP users bypass the stored counter entirely.
        if (TranslateUtils.isVip(context)) {
            return Integer.MAX_VALUE;
        }
        // Clear a previous day's count first so that earlier usage is not charged against today.
        resetDailyIfNeeded(context);
        int used = MmkvUtils.getInstance(context.getApplicationContext()).getInt(KEY_QUOTA_USED, 0);
        // Clamps the stored count into 0..10 before subtracting: used 3 gives 7, used 12 gives 0,
        // and a negative stored value gives 10.
        return NON_VIP_DAILY_QUOTA - Math.max(0, Math.min(NON_VIP_DAILY_QUOTA, used));
    }

    /** 是否还能发起增强请求。 */
    public synchronized boolean hasQuota(Context context) {
        if (context == null) {
            return false;
        }
        if (TranslateUtils.isVip(context)) {
            return true;
        }
        resetDailyIfNeeded(context);
        // Delegates to getRemainingQuota, re-entering the same monitor since both methods are
        // synchronized on this instance.
        return getRemainingQuota(context) > 0;
    }

    /**
     * 用「原文」+ 源/目标语言名称 + 附加提示向后端发起 AI 增强，结果通过 callback 返回。
     */
    public static void requestEnhance(Context context, String originalText,
                                      String sourceLang, String targetLang,
                                      String additionalPrompt, boolean strictSafe,
                                      EnhanceCallback callback) {
        final Context app = context.getApplicationContext();

        // An empty source code stays null in the request instead of becoming the auto-detect
        // label; a non-empty but unknown code resolves to that label.
        String sourceName = TextUtils.isEmpty(sourceLang) ? null
            : getLanguageName(app, sourceLang, true);
        String targetName = getLanguageName(app, targetLang, false);
        // An unknown target code yields an empty display name, so the raw code is sent instead.
        if (TextUtils.isEmpty(targetName)) {
            targetName = targetLang;
        }

        BaseApp baseApp = BaseApp.instance;
        // Without the app instance or its API service no request can be made, so the caller gets a
        // default result at once and no quota is consumed.
        if ((baseApp == null ? null : ApiRepository.getInstance(baseApp).apiService) == null) {
            callback.onResult(new AiEnhancementResult());
            return;
        }

        // A successful enhancement counts against the non-VIP daily quota (same keys as this
        // helper's quota checks) before the caller gets the result.
        EnhanceCallback wrapped = result -> {
            if (result.success) {
                AiEnhancementManager.consumeDailyQuota(app);
            }
            callback.onResult(result);
        };
        if (app == null) {
            return;
        }
        Context appContext = app.getApplicationContext();
        ApiRepository repo = ApiRepository.getInstance(appContext);
        // Each call gets a fresh random UUID string as the last request argument.
        AiEnhanceRequest body = new AiEnhanceRequest(
            originalText, sourceName, targetName, additionalPrompt, strictSafe,
            "" + UUID.randomUUID());
        // Subscribed on the IO scheduler and observed on the main thread, so the mapping and the
        // callback run on the UI thread.
        Observable source = ApiServiceProvider
            .getLongTimeoutService(repo.context)
            .aiEnhance(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());

        // 90 秒超时
        Single timeoutJob = source.firstOrError();
        // The timeout timer also runs on the main thread, so a timeout error reaches the same
        // thread as a normal reply.
        Scheduler timeoutScheduler = AndroidSchedulers.mainThread();
        Single timeoutStage = timeoutJob.timeout(90L, TimeUnit.SECONDS, timeoutScheduler);

        Function<HttpResult<AiEnhanceServerResult>, AiEnhancementResult> successHook = httpResult -> {
            AiEnhancementResult result = new AiEnhancementResult();
            AiEnhanceServerResult data = httpResult.getData();
            // success needs both an HTTP success and a non-empty translatedText; a successful
            // reply with empty text still copies the other fields but leaves success false.
            if (httpResult.isSuccess() && data != null) {
                result.success = !TextUtils.isEmpty(data.getTranslatedText());
                result.translatedText = data.getTranslatedText();
                result.grammarFix = data.getGrammarFix();
                result.contextExplanation = data.getContextExplanation();
                // Alternatives are copied only when present; otherwise the result keeps whatever
                // AiEnhancementResult starts with.
                if (data.getAlternatives() != null) {
                    result.alternatives = data.getAlternatives();
                }
            }
            return result;
        };
        Single successStage = timeoutStage.map(successHook);
        // A network error or the timeout ends as a failed result, as does an unsuccessful reply.
        Function<Throwable, AiEnhancementResult> errorFallback = error -> new AiEnhancementResult();
        Single rethrowStage = successStage.onErrorReturn(errorFallback);

        Consumer<AiEnhancementResult> onSuccess = wrapped::onResult;
        // onErrorReturn already turns upstream errors into results; this consumer still sends
        // anything left to the caller as a default result through the quota-aware wrapper.
        Consumer<Throwable> onError = error -> wrapped.onResult(new AiEnhancementResult());
        rethrowStage.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
    }

    /** 返回语言代码对应的显示名称；为空或找不到时按参数返回「自动识别」或空串。 */
    public static String getLanguageName(Context context, String langCode,
                                         boolean autoAsAutoDetect) {
        // Empty and unknown codes share one fallback: the localized auto-detect label when
        // autoAsAutoDetect is true, otherwise an empty string.
        if (TextUtils.isEmpty(langCode)) {
            return autoAsAutoDetect ? context.getString(R.string.ai_auto_detect) : "";
        }
        TranslationManager tm = TranslationManager.getInstance(context.getApplicationContext());
        LanguageVO lang = tm.findLanguageOrReload(langCode);
        if (lang == null) {
            return autoAsAutoDetect ? context.getString(R.string.ai_auto_detect) : "";
        }
        // If the localized name cannot be produced, the raw code is returned instead.
        try {
            return NativeLanguageNames.getDisplayName(context, lang);
        } catch (Exception e) {
            return langCode;
        }
    }

    /** 每日重置：日期变了就把已用次数清零。 */
    public static void resetDailyIfNeeded(Context context) {
        // Static and unsynchronized; the quota methods call it while holding the helper's lock.
        if (context == null) return;
        MmkvUtils sp = MmkvUtils.getInstance(context.getApplicationContext());
        String today = new SimpleDateFormat("", Locale.US).format(new Date());
        String recorded = sp.getString(KEY_QUOTA_DATE, "");
        // Any difference from the stored day rewrites the day and zeroes the used count.
        if (!today.equals(recorded)) {
            sp.putString(KEY_QUOTA_DATE, today);
            sp.putInt(0, KEY_QUOTA_USED);
        }
    }

    /**
     * 同步执行普通翻译拿到 AiEnhancementResult。错误时返回 null。
     */
    public static AiEnhancementResult fetchResult(Context context, String originalText,
                                              String sourceLang, String targetLang) {
        // Goes through the manager's dictionary translator, not the AI backend; a null context or
        // any RuntimeException yields null, so callers must check for null.
        if (context == null) return null;
        try {
            TranslationManager tm = TranslationManager.getInstance(context.getApplicationContext());
            return SyncTranslator.translate(tm.dictionaryTranslator, originalText, sourceLang, targetLang);
        } catch (RuntimeException e) {
            return null;
        }
    }
}

package unnamed;

import com.mg.translation.ai.AiEnhancementResult;

import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.text.TextUtils;

import com.pelvalix.translate.google.BasicApp;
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
    public static final int NON_VIP_DAILY_QUOTA = 10;

    private static final String KEY_QUOTA_DATE = "ai_enhance_daily_date";
    private static final String KEY_QUOTA_USED = "ai_enhance_daily_used";

    public interface EnhanceCallback {
        void onResult(AiEnhancementResult result);
    }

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
        if (LanguageUtils.isVip(context)) {
            return Integer.MAX_VALUE;
        }
        resetDailyIfNeeded(context);
        int used = MmkvUtils.getInstance(context.getApplicationContext()).getInt(KEY_QUOTA_USED, 0);
        return NON_VIP_DAILY_QUOTA - Math.max(0, Math.min(NON_VIP_DAILY_QUOTA, used));
    }

    /** 是否还能发起增强请求。 */
    public synchronized boolean hasQuota(Context context) {
        if (context == null) {
            return false;
        }
        if (LanguageUtils.isVip(context)) {
            return true;
        }
        resetDailyIfNeeded(context);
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

        String sourceName = TextUtils.isEmpty(sourceLang) ? null
            : getLanguageName(app, sourceLang, true);
        String targetName = getLanguageName(app, targetLang, false);
        if (TextUtils.isEmpty(targetName)) {
            targetName = targetLang;
        }

        BaseApp baseApp = BaseApp.instance;
        if ((baseApp == null ? null : ((BasicApp) baseApp).apiService) == null) {
            callback.onResult(new AiEnhancementResult());
            return;
        }

        EnhanceCallbackWrapper wrapped = new EnhanceCallbackWrapper(callback, app);
        if (app == null) {
            return;
        }
        Context appContext = app.getApplicationContext();
        ApiRepository repo = ApiRepository.getInstance(appContext);
        AiEnhanceRequest body = new AiEnhanceRequest(
            originalText, sourceName, targetName, additionalPrompt, strictSafe,
            "" + UUID.randomUUID());
        ServiceCall source = ApiServiceProvider
            .getLongTimeoutService(repo.context)
            .aiEnhance(body)
            .runOn(Schedulers.io())
            .deliverOn(AndroidSchedulers.mainThread());

        // 90 秒超时
        DeferredResult timeoutJob = source.firstOrError();
        TaskScheduler timeoutScheduler = AndroidSchedulers.mainThread();
        TimeoutSingle timeoutStage = timeoutJob.timeout(90L, TimeUnit.SECONDS, timeoutScheduler, null);

        SuccessHook successHook = new SuccessHook();
        Single successStage = timeoutStage.map(successHook);
        ErrorFallback errorFallback = new ErrorFallback((byte) 0);
        DeferredResult rethrowStage = successStage.onErrorReturn(errorFallback);

        EnhanceSuccessConsumer onSuccess = new EnhanceSuccessConsumer(appContext, wrapped);
        EnhanceErrorConsumer onError = new EnhanceErrorConsumer(appContext, wrapped);
        rethrowStage.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
    }

    /** 返回语言代码对应的显示名称；为空或找不到时按参数返回「自动识别」或空串。 */
    public static String getLanguageName(Context context, String langCode,
                                         boolean autoAsAutoDetect) {
        if (TextUtils.isEmpty(langCode)) {
            return autoAsAutoDetect ? context.getString(R.string.ai_auto_detect) : "";
        }
        TranslationManager tm = TranslationManager.getInstance(context.getApplicationContext());
        LanguageVO lang = tm.findLanguageOrReload(langCode);
        if (lang == null) {
            return autoAsAutoDetect ? context.getString(R.string.ai_auto_detect) : "";
        }
        try {
            return LanguageNames2.getDisplayName(context, lang);
        } catch (Exception e) {
            return langCode;
        }
    }

    /** 每日重置：日期变了就把已用次数清零。 */
    public static void resetDailyIfNeeded(Context context) {
        if (context == null) return;
        MmkvUtils sp = MmkvUtils.getInstance(context.getApplicationContext());
        String today = new SimpleDateFormat("", Locale.US).format(new Date());
        String recorded = sp.getString(KEY_QUOTA_DATE, "");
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
        if (context == null) return null;
        try {
            TranslationManager tm = TranslationManager.getInstance(context.getApplicationContext());
            return SyncTranslator.translate(tm.dictionaryTranslator, originalText, sourceLang, targetLang);
        } catch (RuntimeException e) {
            return null;
        }
    }
}

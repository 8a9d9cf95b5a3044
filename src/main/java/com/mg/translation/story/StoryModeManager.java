/*
 * Runs story-mode analysis of a bitmap through a process-wide singleton that keeps one AI
 * understanding engine and rebuilds it only when the chosen engine id changes. analyzeBitmap
 * debounces taps and refuses overlapping work using the busy flag and a request counter. It then
 * picks image-with-text or image-only analysis and passes results through a wrapper that drops
 * stale callbacks. On engine failure it retries on engine 5 when the current engine is not 5; in
 * the text branch it finally falls back to translateText, which translates the OCR text and asks
 * DeepSeek for a short context note. Each successful result raises a per-day usage count in MMKV,
 * and selectUnderstanding reads that count to switch to engine 3 at the daily limit.
 */
package com.mg.translation.story;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.story.base.AiUnderstandingFactory;
import com.mg.translation.story.base.AiUnderstandingResult;
import com.mg.translation.story.base.BaseAiUnderstanding;
import com.mg.translation.story.base.IAiUnderstandingControl;
import com.mg.translation.translate.DeepSeekTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.utils.TranslateUtils;
import com.mg.translation.utils.TranslationUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 剧情模式管理器
 * 负责：截图分析 + DeepSeek 翻译 + 剧情模式解读
 */
public class StoryModeManager {

    /**
     * Created lazily by getInstance with double-checked locking; volatile so a thread that sees a
     * non-null reference also sees a fully constructed manager.
     */
    public static volatile StoryModeManager instance;

    public final Context context;
    public final DeepSeekTranslate translator;
    public final AppContextManager appContextManager;
    public final AiEngineManager engineManager;

    /** 当前使用的理解引擎 */
    public BaseAiUnderstanding understanding;

    /** 当前 understanding 对应的引擎ID，用于检测引擎切换 */
    public int currentEngineType = -1;

    /** 防抖：上次请求时间 */
    public long lastRequestTime = 0;
    /**
     * Two accepted calls must be at least this far apart; for example, a call at 1300 ms after one
     * accepted at 1000 ms is refused because 300 < 500.
     */
    private static final long REQUEST_DEBOUNCE_MS = 500;

    /** 请求状态标志 - 用于并发保护 */
    public volatile boolean busy = false;

    /** 请求开始时间戳（用于超时检测，防止 busy 永远卡死） */
    public volatile long busySince = 0;
    /** busy 状态最大持续时间，超过则视为请求已丢失自动清除 */
    private static final long BUSY_TIMEOUT_MS = 30000;

    /** 请求序号 - 用于处理竞态条件，每次新请求递增 */
    public final AtomicLong requestCounter = new AtomicLong(0);

    /**
     * understanding is still null and currentEngineType is -1 here, so the block below always runs
     * and builds the first engine from the saved id.
     */
    public StoryModeManager(Context context) {
        this.context = context;
        this.translator = new DeepSeekTranslate(context);
        this.appContextManager = AppContextManager.getInstance(context);
        this.engineManager = AiEngineManager.getInstance(context);
        int currentEngine = engineManager.getSavedEngineId();
        if (currentEngine != currentEngineType || understanding == null) {
            if (understanding != null) {
                understanding.cancel();
            }
            // Ids outside 0, 1, 3, 4, 5 and 6 go to the else branch, which uses the saved id only
            // if findById knows it and otherwise engine 5.
            if (currentEngine == 0
                    || currentEngine == 1
                    || currentEngine == 3
                    || currentEngine == 4
                    || currentEngine == 5
                    || currentEngine == 6) {
                // 已知引擎，直接创建
                understanding = AiUnderstandingFactory.create(context, currentEngine);
            } else {
                // 保存的引擎不存在时回退到引擎 5
                AiEngineManager mgr = AiEngineManager.getInstance(context);
                understanding = AiUnderstandingFactory.create(context,
                        AiEngineManager.findById(mgr.getSavedEngineId()) != null
                                ? mgr.getSavedEngineId()
                                : 5);
            }
            // Records the saved id even when the else branch built engine 5, so
            // selectUnderstanding later compares against the saved value.
            currentEngineType = currentEngine;
        }
    }

    public static StoryModeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (StoryModeManager.class) {
                if (instance == null) {
                    // Keeps the application context, so the singleton does not hold on to a
                    // short-lived caller context such as an activity.
                    instance = new StoryModeManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 从已有的 Bitmap 进行分析（不走截图流程）
     *
     * @param bitmap   图片
     * @param ocrText  OCR 识别的文字，可为空
     * @param callback 结果回调
     */
    public final void analyzeBitmap(Bitmap bitmap, String ocrText, StoryModeCallback callback) {
        // A null bitmap is reported synchronously and leaves busy, lastRequestTime and the counter
        // untouched.
        if (bitmap == null) {
            callback.onError(context.getString(R.string.error_image_empty));
            return;
        }

        // 防抖：防止连续点击
        long currentTime = System.currentTimeMillis();
        // Rejected calls do not move lastRequestTime, so the window is measured from the last
        // accepted request.
        if (currentTime - lastRequestTime < REQUEST_DEBOUNCE_MS) {
            callback.onError(context.getString(R.string.translation_result_error));
            return;
        }

        // busy 超时恢复：超过 BUSY_TIMEOUT_MS 自动清除，防止永远无法分析
        boolean wasBusy = busy;
        // Example: busySince 10000 and now 41000 gives 31000 > 30000, so the stuck request is
        // abandoned before the busy check below.
        if (wasBusy && busySince > 0 && currentTime - busySince > BUSY_TIMEOUT_MS) {
            busy = false;
            busySince = 0;
            // 递增序号，使旧请求的回调失效
            requestCounter.incrementAndGet();
        }

        // 并发保护：如果正在处理请求，拒绝新请求
        if (busy) {
            // This path touches neither busy nor the counter, so the request already in flight
            // keeps ownership of the busy flag.
            callback.onError(context.getString(R.string.translation_result_error));
            return;
        }

        // Marks this request as in flight; from here every exit reports through wrappedCallback,
        // which clears busy only if this request is still the latest.
        lastRequestTime = currentTime;
        busy = true;
        busySince = currentTime;

        // 请求序号：每次 analyzeBitmap 递增，回调通过闭包捕获序号判断是否最新
        long requestId = requestCounter.incrementAndGet();

        // 获取语言设置
        String targetLang = MmkvUtils.getInstance(context)
                .getString("translate_country_language", "zh-CN");
        String srcSetting = MmkvUtils.getInstance(context)
                .getString("source_country_language", "auto");

        // 应用上下文
        AppContextManager.AppContext appContext = new AppContextManager.AppContext();
        appContext.enabled = false;
        appContext.packageName = appContextManager.selectedPackage;
        appContext.type = appContextManager.selectedAppType;
        // enabled ends up true only when an app name has been selected; package and type are
        // copied as they stand.
        appContext.enabled = !TextUtils.isEmpty(appContextManager.selectedAppName);

        // 判断是否启用快速模式（引擎支持源语言且目标语言需要翻译）
        int currentEngine = engineManager.getSavedEngineId();
        // Fast mode needs a known engine that supports the source setting and a non-null target
        // language not listed in noLanguages; without it the image is analyzed together with the
        // OCR text.
        boolean fastModeActive = false;
        if (AiEngineManager.findById(currentEngine) != null) {
            boolean isSrcSupported = StoryModeStrategy.isLanguageSupported(currentEngine, srcSetting);
            boolean needTranslate = targetLang != null && !StoryModeStrategy.noLanguages.contains(targetLang);
            fastModeActive = isSrcSupported && needTranslate;
        }

        final String ocrTextFinal = ocrText;

        // 包装回调以检查请求序号，过期请求的回调被忽略
        StoryModeCallback wrappedCallback = new StoryModeCallback() {
            // Compares the id captured when the request started with the counter's current value;
            // any newer accepted analyzeBitmap call or a busy timeout makes it false.
            private boolean isLatest() { return requestCounter.get() == requestId; }

            @Override
            public void onError(String errorMsg) {
                // Stale errors are dropped without clearing busy, because busy now belongs to the
                // newer request.
                if (!isLatest()) return;
                if (isLatest()) { busy = false; busySince = 0; }
                callback.onError(errorMsg);
            }

            @Override
            public void onResult(StoryAnalysisResult result) {
                if (!isLatest()) return;
                if (isLatest()) { busy = false; busySince = 0; }
                // 计入剧情解读使用统计
                if (result.isSuccess()) {
                    // Only successful results are counted. On the first success of a new yyyyMMdd
                    // day the count restarts at 1; otherwise it is the stored count plus one. The
                    // new value is posted on STORY_USAGE_CHANGE.
                    MmkvUtils mmkv = MmkvUtils.getInstance(context);
                    String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
                    String savedDate = mmkv.getString("story_usage_date", "");
                    int count;
                    if (!today.equals(savedDate)) {
                        count = 1;
                        mmkv.putString("story_usage_date", today);
                    } else {
                        count = mmkv.getInt("story_usage_count", 0) + 1;
                    }
                    mmkv.putInt(count, "story_usage_count");
                    LiveEventBus.get("STORY_USAGE_CHANGE", Integer.class).post(count);
                }
                callback.onResult(result);
            }

            @Override
            public void onTranslated(String original, String translated) {
                // Translations do not clear busy; only onResult or onError end the request.
                if (!isLatest()) return;
                callback.onTranslated(original, translated);
            }
        };

        // 捕获所有异常和错误，确保 busy 被重置
        try {
            // When OCR text is present the text-aware path is used even in fast mode; image-only
            // analysis runs only in fast mode with empty OCR text.
            if (!fastModeActive || !TextUtils.isEmpty(ocrTextFinal)) {
                // 结合 OCR 文字分析图片，失败时回退到引擎 5，再失败则直接翻译 OCR 文字
                BaseAiUnderstanding aiUnderstanding = selectUnderstanding();
                // A null engine still ends the request through the wrapper, so busy is released.
                if (aiUnderstanding == null) {
                    wrappedCallback.onError(context.getString(R.string.translation_result_error));
                    return;
                }
                aiUnderstanding.analyzeImageWithText(bitmap, ocrTextFinal, targetLang, appContext, new IAiUnderstandingControl.AiUnderstandingCallback() {
                    @Override
                    public void onSuccess(AiUnderstandingResult result) {
                        dispatchResult(StoryModeManager.this, result, ocrTextFinal, wrappedCallback);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Reads the engine type at failure time, which may be 3 after a quota
                        // switch. When it is not 5, a throwaway engine-5 instance retries with the
                        // same inputs.
                        int currentEngine = currentEngineType;
                        if (currentEngine != 5) {
                            BaseAiUnderstanding aiUnderstanding2 = AiUnderstandingFactory.create(context, 5);
                            aiUnderstanding2.analyzeImageWithText(bitmap, ocrTextFinal, targetLang, appContext, new IAiUnderstandingControl.AiUnderstandingCallback() {
                                @Override
                                public void onSuccess(AiUnderstandingResult fallbackResult) {
                                    dispatchResult(StoryModeManager.this, fallbackResult, ocrTextFinal, wrappedCallback);
                                    // The temporary engine is cancelled after its result is
                                    // dispatched, leaving the shared understanding field
                                    // untouched.
                                    aiUnderstanding2.cancel();
                                }

                                @Override
                                public void onError(String fallbackErrorMsg) {
                                    // When both engines fail, the OCR text is translated directly;
                                    // with no OCR text, translateText simply forwards the fallback
                                    // error.
                                    translateText(wrappedCallback, StoryModeManager.this, ocrTextFinal, fallbackErrorMsg);
                                    aiUnderstanding2.cancel();
                                }
                            });
                        } else {
                            translateText(wrappedCallback, StoryModeManager.this, ocrTextFinal, errorMsg);
                        }
                    }
                });

            } else {
                // 仅分析图片（快速模式且没有 OCR 文字）
                BaseAiUnderstanding aiUnderstanding = selectUnderstanding();
                if (aiUnderstanding == null) {
                    wrappedCallback.onError(context.getString(R.string.translation_result_error));
                    return;
                }
                aiUnderstanding.analyzeImage(bitmap, targetLang, appContext, new IAiUnderstandingControl.AiUnderstandingCallback() {
                    @Override
                    public void onSuccess(AiUnderstandingResult result) {
                        StoryAnalysisResult analysisResult = result.toAnalysisResult();
                        // Image-only results emit onTranslated only when the engine returned both
                        // texts, since there is no OCR text to fill in a missing original.
                        if (!TextUtils.isEmpty(result.originalText) && !TextUtils.isEmpty(result.translatedText)) {
                            wrappedCallback.onTranslated(result.originalText, result.translatedText);
                        }
                        wrappedCallback.onResult(analysisResult);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (currentEngineType != 5) {
                            BaseAiUnderstanding aiUnderstanding2 = AiUnderstandingFactory.create(context, 5);
                            aiUnderstanding2.analyzeImage(bitmap, targetLang, appContext, new IAiUnderstandingControl.AiUnderstandingCallback() {
                                @Override
                                public void onSuccess(AiUnderstandingResult fallbackResult) {
                                    StoryAnalysisResult analysisResult = fallbackResult.toAnalysisResult();
                                    if (!TextUtils.isEmpty(fallbackResult.originalText) && !TextUtils.isEmpty(fallbackResult.translatedText)) {
                                        wrappedCallback.onTranslated(fallbackResult.originalText, fallbackResult.translatedText);
                                    }
                                    wrappedCallback.onResult(analysisResult);
                                    aiUnderstanding2.cancel();
                                }

                                @Override
                                public void onError(String fallbackErrorMsg) {
                                    // Unlike the text branch, an image-only failure on both
                                    // engines has no translation fallback and ends with the error.
                                    wrappedCallback.onError(fallbackErrorMsg);
                                    aiUnderstanding2.cancel();
                                }
                            });
                        } else {
                            wrappedCallback.onError(errorMsg);
                        }
                    }
                });
            }
        } catch (Throwable e) {
            // Anything thrown while this method runs ends the request with a generic error, which
            // clears busy through the wrapper if the request is still the latest.
            wrappedCallback.onError(context.getString(R.string.translation_result_error));
        }
    }

    /**
     * 选择当前应使用的 understanding；每日使用次数超出额度时改用引擎 3
     */
    public final BaseAiUnderstanding selectUnderstanding() {
        int savedEngine = engineManager.getSavedEngineId();
        boolean isQuotaExceeded = false;
        // The quota applies only when needsUsageLimit says so, and only today's uses count: a
        // stored date other than today reads as 0.
        if (TranslateUtils.needsUsageLimit(context)) {
            MmkvUtils mmkv = MmkvUtils.getInstance(context);
            String today = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
            int usageCount = today.equals(mmkv.getString("story_usage_date", ""))
                    ? mmkv.getInt("story_usage_count", 0)
                    : 0;
            // Example: 200 successes today gives 200 >= 200, so engine 3 replaces the saved engine
            // until the date changes.
            isQuotaExceeded = usageCount >= 200;
        }
        int engineId = isQuotaExceeded ? 3 : savedEngine;

        // The cached engine is reused while the id matches. A change cancels the old instance
        // before replacing it, so switching to 3 for quota and back rebuilds the engine each time.
        if (engineId != currentEngineType) {
            if (understanding != null) {
                understanding.cancel();
            }

            if (engineId == 0
                    || engineId == 1
                    || engineId == 3
                    || engineId == 4
                    || engineId == 5
                    || engineId == 6) {
                understanding = AiUnderstandingFactory.create(context,
                        engineId);
            } else {
                // 保存的引擎不存在时回退到引擎 5
                AiEngineManager mgr = AiEngineManager.getInstance(context);
                // For ids outside the listed set, the saved id is used if findById knows it;
                // otherwise engine 5.
                understanding = AiUnderstandingFactory.create(context,
                        AiEngineManager.findById(mgr.getSavedEngineId()) != null
                                ? mgr.getSavedEngineId()
                                : 5);
            }
            currentEngineType = engineId;
        }
        // Returns whatever the factory produced; analyzeBitmap treats null as a failed request.
        return understanding;
    }


    /**
     * 将 AiUnderstandingResult 的结果分发到回调
     */
    public static void dispatchResult(StoryModeManager mgr, AiUnderstandingResult result, String ocrText, StoryModeCallback cb) {
        // Builds the result first, then emits onTranslated only when hasText is set and a
        // translation exists, using the OCR text as the original if the engine returned none;
        // onResult always follows.
        StoryAnalysisResult analysisResult = result.toAnalysisResult();
        if (result.hasText && !TextUtils.isEmpty(result.translatedText)) {
            cb.onTranslated(
                !TextUtils.isEmpty(result.originalText) ? result.originalText : ocrText,
                result.translatedText);
        }
        cb.onResult(analysisResult);
    }

    /**
     * 对 OCR 文字做翻译 + DeepSeek 分析；没有 OCR 文字时直接回调错误
     */
    public static void translateText(StoryModeCallback cb, StoryModeManager mgr,
                                       String ocrText, String errorMsg) {
        // Empty OCR text forwards the caller's error unchanged, so the failure from image analysis
        // is what gets reported.
        if (TextUtils.isEmpty(ocrText)) {
            cb.onError(errorMsg);
            return;
        }
        String rawText = ocrText;
        Context ctx = mgr.context;
        if (TextUtils.isEmpty(rawText)) {
            cb.onError(ctx.getString(R.string.error_ocr_text_empty));
            return;
        }
        // Sensitive words are masked before translation; the masked text is what the caller sees
        // as the original and what DeepSeek receives.
        String maskedText = TranslationUtils.maskSensitiveWords(rawText);
        String targetLanguage = MmkvUtils.getInstance(ctx)
                .getString("translate_country_language", "zh-CN");
        String sourceLanguage = MmkvUtils.getInstance(ctx)
                .getString("source_country_language", "auto");

        BaseTranslateVO translateVO = new BaseTranslateVO();
        translateVO.setContent(maskedText);
        translateVO.setSourceCountry(sourceLanguage);
        translateVO.setToCountry(targetLanguage);

        // 翻译成功后再请求 DeepSeek 生成简短的上下文解释
        mgr.translator.translate(translateVO, new TranslateListener() {
            @Override
            public void onSuccess(BaseTranslateVO vo, int code, boolean flag) {
                // On translation success the pair is emitted at once. A second request then asks
                // DeepSeek for a context note, and its consumers get the same masked text and
                // translation to build the final result or error.
                String translateResult = vo.getTranslateResult();
                cb.onTranslated(maskedText, translateResult);
                ArrayList<DeepSeekContentReq> messages = new ArrayList<>();
                DeepSeekContentReq systemReq = new DeepSeekContentReq();
                systemReq.setRole("system");
                // The system instruction embeds the target language code between its two fixed
                // parts.
                systemReq.setContent("\u4f60\u662f\u4e00\u4f4d\u6e38\u620f/\u6f2b\u753b/\u5267\u60c5\u7ffb\u8bd1\u52a9\u624b\u3002\u7528\u6237\u4f1a\u63d0\u4f9b\u6e38\u620f\u6216\u6f2b\u753b\u4e2d\u7684\u539f\u6587\u548c\u7ffb\u8bd1\u3002\n\n\u4f60\u7684\u4efb\u52a1\u662f\u63d0\u4f9b\u7b80\u77ed\u7684\u4e0a\u4e0b\u6587\u89e3\u91ca\uff0c\u5e2e\u52a9\u7528\u6237\u66f4\u597d\u5730\u7406\u89e3\u5185\u5bb9\u3002\n\n\u8981\u6c42\uff1a\n1. \u4f7f\u7528"
                        + targetLanguage
                        + "\u56de\u590d\n2. \u89e3\u91ca\u8981\u7b80\u6d01\uff0c\u4e0d\u8d85\u8fc750\u5b57\n3. \u5982\u679c\u662f\u6e38\u620f\u672f\u8bed\u3001\u89d2\u8272\u540d\u3001\u5730\u70b9\u540d\u7b49\uff0c\u7ed9\u51fa\u7b80\u8981\u8bf4\u660e\n4. \u5982\u679c\u662f\u5bf9\u8bdd\uff0c\u5206\u6790\u8bf4\u8bdd\u8005\u7684\u60c5\u611f\u6216\u610f\u56fe\n5. \u5982\u679c\u7ffb\u8bd1\u5df2\u7ecf\u5f88\u6e05\u6670\uff0c\u53ef\u4ee5\u8bf4\"\u7ffb\u8bd1\u51c6\u786e\uff0c\u65e0\u9700\u989d\u5916\u89e3\u91ca\"\n6. \u4e0d\u8981\u91cd\u590d\u7ffb\u8bd1\u5185\u5bb9");
                messages.add(systemReq);
                DeepSeekContentReq userReq = new DeepSeekContentReq();
                userReq.setRole("user");
                // The user message carries the original and the translation, each labelled and
                // separated by a blank line.
                userReq.setContent("\u539f\u6587: " + maskedText + "\n\n\u7ffb\u8bd1: " + translateResult);
                messages.add(userReq);
                DeepSeekTranslateReq chatReq = new DeepSeekTranslateReq(messages);
                chatReq.setModel("deepseek-v4-flash");
                TranslateRepository.requestDeepSeek(mgr.context, chatReq).subscribe(
                        new StoryAnalysisSuccessConsumer(cb, mgr, maskedText, translateResult),
                        new StoryAnalysisErrorConsumer(maskedText, translateResult, cb));
            }

            @Override
            public void onFail(int code, String message) {
                // A null failure message is replaced by a localized string; the failure code is
                // not passed on.
                String failMsg = message == null ? mgr.context.getString(R.string.error_translation_failed) : message;
                cb.onError(failMsg);
            }
        });
    }

    // ========== 回调接口定义 ==========

    public interface CaptureCallback {}

    public interface CaptureResultCallback {}

    /**
     * 剧情模式结果回调接口
     */
    public interface StoryModeCallback {
        /**
         * 分析结果回调
         * @param result 分析结果
         */
        void onResult(StoryAnalysisResult result);

        /**
         * 错误回调
         * @param error 错误信息
         */
        void onError(String error);

        /**
         * 得到原文和译文时回调
         * @param originalText 原文
         * @param translatedText 译文
         */
        void onTranslated(String originalText, String translatedText);
    }

    /**
     * 剧情模式分析结果
     */
    public static class StoryAnalysisResult {
        /**
         * Public fields read directly by callers; errorCode alone decides success.
         */
        public String sourceText;
        public String translatedText;
        public String extraInfo;

        /** 错误码：0=成功，非0=失败 */
        public int errorCode = 0;
        public boolean hasWarning = false;

        /** 请求是否成功 */
        public final boolean isSuccess() {
            // isSuccess gates the daily usage count in analyzeBitmap, so a result with a nonzero
            // errorCode does not use up quota.
            return errorCode == 0;
        }
    }
}

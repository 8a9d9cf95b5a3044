/*
 * Connects feature code to a credits service registered in CreditsRegistry.spendHandler; when that
 * handler is null, every method falls back to local behaviour. A module's cost comes from
 * CreditsManager when it gives a non-negative value, and otherwise from a fixed table keyed by
 * module. checkCreditsAsync runs a CallableTask on the IO scheduler and delivers the result on the
 * main thread. notifySpend either passes a QuotaDialog to the handler or, without one, posts a bus
 * event chosen by its verdict. tryAcquireThrottle lets callers through once per 1.5 s window
 * across threads.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 积分中心服务的桥梁类
 * 提供业务功能与积分中心服务的对接接口
 * - 余额判断 (hasEnoughCredits)
 * - 异步检查 (checkCreditsAsync)
 * - 消耗结果处理 (notifySpend)
 * - 积分服务状态查询 (isServiceReady)
 * - 积分消耗计算 (getCreditsToSpend)
 */
public final class CreditsHelper {

    public static final String MODULE_STANDARD_TRANSLATE = "standard_translate";
    public static final String MODULE_AI_TRANSLATE_ENHANCE = "ai_translate_enhance";
    public static final String MODULE_COMIC_TRANSLATE_PAGE = "comic_translate_page";
    public static final String MODULE_AI_OCR = "ai_ocr";

    private static final long THROTTLE_WINDOW_MS = 1500L;
    public static final Object throttleLock = new Object();
    /**
     * Starts at 0, so the first tryAcquireThrottle call passes; it is read and written only under
     * throttleLock.
     */
    public static long lastCheckMillis = 0L;

    public interface CreditsCallback {
        void onResult(QuotaNotifier.QuotaDialog result);

        /**
         * A no-op by default. It is invoked when there is no handler or the async check fails, and
         * onResult is not called in those two cases.
         */
        default void onComplete() {}
    }

    /**
     * 快速判断是否余额不足
     * @param moduleKey 模块标识码
     * @return true:余额不足 / false:余额充足
     */
    public static boolean hasEnoughCredits(String moduleKey) {
        CreditsSpendHandler handler = CreditsRegistry.spendHandler;
        if (handler == null) {
            return false;
        }
        try {
            long balance = CreditsManager.getInstance(handler.appContext).currentBalance;
            return balance >= 0 && balance < getCreditsToSpend(moduleKey);
        } catch (Throwable e) {
            e.getMessage();
            return false;
        }
    }

    /**
     * 异步检查积分是否充足
     * @param moduleKey 模块标识码
     * @param callback  回调
     */
    public static void checkCreditsAsync(String moduleKey, CreditsCallback callback) {
        CreditsSpendHandler handler = CreditsRegistry.spendHandler;
        if (handler == null) {
            callback.onComplete();
            return;
        }
        Single.fromCallable(new CallableTask(handler, moduleKey, (byte) 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerSingleObserver<>(
                        new ResultConsumer2(callback),
                        // A failed check is treated like a missing credits service.
                        throwable -> callback.onComplete()
                ));
    }

    /**
     * 查询模块积分消耗数量
     * 优先从积分服务获取，失败时使用本地默认值
     * @param moduleKey 模块标识码
     * @return 积分消耗数量
     */
    public static long getCreditsToSpend(String moduleKey) {
        CreditsSpendHandler handler = CreditsRegistry.spendHandler;
        if (handler != null) {
            try {
                long remote;
                if (moduleKey.isEmpty()) {
                    remote = -1L;
                } else {
                    remote = CreditsManager.getInstance(handler.appContext).getEarnedFor(moduleKey);
                }
                // Zero from the service is taken as a real cost; only negative values fall back to
                // the table.
                if (remote >= 0) {
                    return remote;
                }
            } catch (Throwable e) {
                e.getMessage();
            }
        }
        switch (moduleKey) {
            case MODULE_STANDARD_TRANSLATE:
                return 0L;
            case MODULE_AI_TRANSLATE_ENHANCE:
                return 3L;
            case MODULE_COMIC_TRANSLATE_PAGE:
                return 30L;
            case MODULE_AI_OCR:
                return 5L;
            default:
                return 0L;
        }
    }

    /**
     * 判断积分服务是否已就绪
     * @return true:服务已注册 / false:服务未注册
     */
    public static boolean isServiceReady() {
        return CreditsRegistry.spendHandler != null;
    }

    /**
     * 通知积分中心执行消耗
     * @param result   额度检查结果
     * @param moduleKey 模块标识码
     */
    public static void notifySpend(QuotaNotifier.QuotaDialog result, String moduleKey) {
        // An empty key or a null result does nothing. With a handler, the spend is delegated,
        // exceptions are swallowed and no bus event is posted.
        if (moduleKey.isEmpty() || result == null) {
            return;
        }
        CreditsSpendHandler handler = CreditsRegistry.spendHandler;
        if (handler != null) {
            try {
                handler.spendCredits(result, moduleKey);
            } catch (Throwable e) {
                e.getMessage();
            }
            return;
        }
        // Without a handler, SPEND_OK posts CREDITS_SPEND_TOAST, while deferred settlement and
        // network error post CREDITS_SHADOW_SPEND. Any other verdict posts nothing.
        QuotaNotifier.Verdict decision = result.kind;
        if (decision == QuotaNotifier.Verdict.ALLOWED_SPEND_OK) {
            LiveEventBus.get("CREDITS_SPEND_TOAST", String.class).post(moduleKey);
        } else if (decision == QuotaNotifier.Verdict.ALLOWED_DEFERRED_SETTLEMENT
                || decision == QuotaNotifier.Verdict.ALLOWED_NETWORK_ERROR) {
            LiveEventBus.get("CREDITS_SHADOW_SPEND", String.class).post(moduleKey);
        }
    }

    /**
     * 检查节流窗口
     * 返回true表示可以继续检查，false表示在窗口内不重复检查
     */
    public static boolean tryAcquireThrottle() {
        // The time is read before taking the lock. A gap of at least 1500 ms passes: with a last
        // check at 10,000, a time of 11,499 returns false and 11,500 returns true and becomes the
        // new mark.
        long now = System.currentTimeMillis();
        synchronized (throttleLock) {
            if (now - lastCheckMillis >= THROTTLE_WINDOW_MS) {
                lastCheckMillis = now;
                return true;
            }
            return false;
        }
    }

}

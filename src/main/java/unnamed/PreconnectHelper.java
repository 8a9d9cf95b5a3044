/*
 * Warms up network connections before OCR work. preconnect2 reads the stored OCR type and queues a
 * general warm-up on the shared network executor. When OCR is available, it also prefetches
 * providers, then preconnects to a host list chosen by the type. The two static fields persist
 * across calls, so the same host list repeated shortly after is skipped. Every failure is
 * swallowed, so the method never throws to its caller.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;

import com.mg.base.http.RetrofitServiceManager;

public final class PreconnectHelper {

    public static volatile String lastPreconnectKey = "";
    public static volatile long lastPreconnectTime = 0L;

    public static void preconnect2(Context context, int scenario) {
        if (context == null) {
            return;
        }

        try {
            MmkvUtils store = MmkvUtils.getInstance(context.getApplicationContext());

            // Scenario 4 reads a separate stored type that defaults to 15; any other scenario
            // reads the other setting, which defaults to 2.
            int ocrTypeId = scenario == 4
                    ? store.getInt("comic_ocr_type", 15)
                    : store.getInt("", 2);

            try {
                // A failure to queue the warm-up is ignored, so the OCR-specific steps still run.
                BaseApp.instance.getSharedCache().networkIO.execute(RetrofitServiceManager.getInstance()::warmupConnections);
            } catch (Throwable ignored) {
            }

            if (LanguageUtils.isOcrAvailable(context)) {
                Context appCtx = context.getApplicationContext();
                // The providers are fetched ahead of the first capture; nothing waits on the result.
                ResultCodeListener callback = code -> { };
                if (LanguageUtils.getCredentialResolver() != null) {
                    ResultCallbackQueue.INSTANCE.requestWithCallback(
                            appCtx,
                            "prefetch",
                            callback
                    );
                }
            }

            String[] urls;
            // Only types 9 and 11 have host lists; any other type, including the defaults 15 and
            // 2, leaves the list empty and returns below.
            switch (ocrTypeId) {
                case 9:
                    urls = new String[]{
                            "",
                            ""
                    };
                    break;
                case 11:
                    urls = new String[]{
                            "",
                            "https://dashscope.aliyuncs.com/"
                    };
                    break;
                default:
                    urls = new String[0];
                    break;
            }

            if (urls.length == 0) {
                return;
            }

            // Skip a repeated preconnect to the same hosts within 3 seconds.
            String key = String.join("|", urls);
            long now = System.currentTimeMillis();
            // For example, a first call at 10000 ms stores the time. A call with the same list at
            // 12500 returns here, while one at 13000 proceeds because 3000 is not below 3000.
            if (key.equals(lastPreconnectKey) && now - lastPreconnectTime < 3000L) {
                return;
            }

            lastPreconnectKey = key;
            lastPreconnectTime = now;

            RetrofitServiceManager.getInstance().preconnect(urls);

        } catch (Throwable ignored) {
        }
    }

}

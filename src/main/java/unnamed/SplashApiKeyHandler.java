/*
 * Handles the outcome of the splash screen's API-key request as an RxJava Consumer. Kind 0
 * receives the ServerRepository.ApiResult, and any other kind receives the error Throwable. On
 * success with data, the ApiKeyVO is handed to the application's background executor through
 * DispatchRunnable4. Each path sets hasProceeded before calling proceed, so a second callback does
 * not proceed again.
 */
package unnamed;

import com.mg.base.BaseApplication;
import com.mg.base.vo.ApiKeyVO;
import com.pelvalix.translate.google.BasicApp;
import com.pelvalix.translate.google.data.ServerRepository;
import com.pelvalix.translate.google.module.SplashActivity;

import io.reactivex.functions.Consumer;

public final class SplashApiKeyHandler implements Consumer {
    public final int kind;
    public final SplashActivity activity;

    public SplashApiKeyHandler(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object param) {
        int kind = this.kind;
        SplashActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ServerRepository.ApiResult result = (ServerRepository.ApiResult) param;
                boolean launched = SplashActivity.launched;
                // A finishing activity, or one that has already moved on, is left alone, so a late
                // result cannot start proceed a second time.
                if (activity.isFinishing() || activity.hasProceeded) {
                    return;
                }
                try {
                    if (result.success) {
                        Object obj = result.data;
                        if (obj != null) {
                            ApiKeyVO apiKeyVO = (ApiKeyVO) obj;
                            BaseApplication baseApplication = BasicApp.instance2;
                            // With no application instance the key is not dispatched, but the
                            // activity still proceeds below.
                            if (baseApplication != null) {
                                baseApplication.getAppExecutors().executor.execute(new DispatchRunnable4(activity, apiKeyVO, 25));
                            }
                        }
                    }
                } catch (Exception e) {
                    // Failures while reading the result are caught, so control still reaches
                    // proceed below.
                    e.getMessage();
                }
                activity.hasProceeded = true;
                activity.proceed();
                return;
            }
            default: {
                Throwable th = (Throwable) param;
                boolean launched = SplashActivity.launched;
                th.getMessage();
                // Unlike kind 0, this path checks only hasProceeded, not isFinishing.
                if (!activity.hasProceeded) {
                    activity.hasProceeded = true;
                    activity.proceed();
                    return;
                }
                return;
            }
        }
    }
}

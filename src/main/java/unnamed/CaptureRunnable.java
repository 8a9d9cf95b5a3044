/*
 * Checks a capture request against translation usage limits before dispatching it. Requests with
 * flag 3 or 4, and users counted as VIP or anonymous, skip the check. For everyone else, the
 * stored usage count, last ad time, prompt acknowledgement and install time choose a
 * TranslationCheckResult. Any result other than ALLOW stores the request on the service and shows
 * a usage-limit overlay instead of capturing. Otherwise the request goes to the service's
 * dispatchCapture.
 */
package unnamed;

import com.mg.translation.floatview.UsageLimitDialogView;

import com.mg.translation.utils.TranslationUsageManager;

import com.mg.base.MmkvUtils;

import android.content.Context;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.vo.CaptureVO;
import com.pelvalix.translate.google.BasicApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CaptureRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public CaptureRunnable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every kind falls into default, so the kind byte does not change the behaviour here.
        switch (this.kind) {
            default:
                UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) this.first;
                CaptureVO captureVO = (CaptureVO) this.second;
                boolean debugEnabled = UnifiedCaptureService.ENABLED;
                int flag = captureVO.getFlag();
                // Flags 3 and 4 bypass the limit entirely and go straight to dispatchCapture.
                if (flag != 3 && flag != 4) {
                    TranslationUsageManager tracker = TranslationUsageManager.getInstance(unifiedCaptureService.getApplicationContext());
                    Context applicationContext = unifiedCaptureService.getApplicationContext();
                    Context context = tracker.appContext;
                    // When this is true the decision stays ALLOW and none of the stored counters
                    // are read.
                    boolean unlimited = LanguageUtils.isVipOrAnonymous(applicationContext);
                    TranslationUsageManager.TranslationCheckResult allow = TranslationUsageManager.TranslationCheckResult.ALLOW;
                    TranslationUsageManager.TranslationCheckResult decision = allow;
                    if (!unlimited) {
                        // The reset runs before the count is read, so the count seen below is
                        // whatever remains after that call.
                        tracker.resetTranslationUsageIfNewDay();
                        tracker.resetTranslationUsageIfNewDay();
                        int usageCount = MmkvUtils.getInstance(context).getInt("translation_usage_count", 0);
                        // Counts below 30 keep ALLOW. From 30 upward, the result depends on
                        // whether an ad was shown within the last three days.
                        if (usageCount >= 30) {
                            long lastAdShowTime = MmkvUtils.getInstance(context).getLong("translation_last_ad_show_time", 0L);
                            // 259200000 ms is three days
                            if (System.currentTimeMillis() - lastAdShowTime < 259200000L || usageCount < 30) {
                                // The acknowledgement key is today's date in yyyyMMdd form, a
                                // colon and the count. A prompt already acknowledged for the same
                                // day and count is not shown again.
                                String str = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ":" + usageCount;
                                if (!str.equals(MmkvUtils.getInstance(context).getString("translation_usage_prompt_ack", ""))) {
                                    // For example, a count of 30 gives BLOCK_ADS_SOFT_LIMIT and
                                    // 100 or 150 give BLOCK_ADS_STRONG_LIMIT. Counts such as 31 or
                                    // 75 stay ALLOW.
                                    if (usageCount == 30) {
                                        decision = TranslationUsageManager.TranslationCheckResult.BLOCK_ADS_SOFT_LIMIT;
                                    } else if (usageCount % 50 == 0) {
                                        decision = TranslationUsageManager.TranslationCheckResult.BLOCK_ADS_STRONG_LIMIT;
                                    }
                                }
                            } else {
                                ((BasicApp) BaseApp.instance).billingLock.getClass();
                                long installTime = MmkvUtils.getInstance(context).getLong("promo_install_time", 0L);
                                // With no ad in the last three days, the request is blocked only
                                // when an install time is stored and falls on a day other than
                                // today. A stored 0 or a same-day install keeps ALLOW.
                                boolean installedBeforeToday = installTime != 0 ? !new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(installTime)).equals(TranslationUsageManager.formatToday()) : false;
                                if (installedBeforeToday) {
                                    decision = TranslationUsageManager.TranslationCheckResult.BLOCK_NO_ADS_LIMIT;
                                }
                            }
                        }
                    }
                    // When blocked, the request is kept as pendingCaptureRequest and is not
                    // dispatched on this path.
                    if (decision != allow) {
                        unifiedCaptureService.pendingCaptureRequest = captureVO;
                        TranslatorHelper translatorHelper = unifiedCaptureService.overlayManager;
                        Context applicationContext2 = unifiedCaptureService.getApplicationContext();
                        CaptureServiceHelper captureServiceHelper = new CaptureServiceHelper(unifiedCaptureService);
                        translatorHelper.getClass();
                        try {
                            // Any earlier limit view is removed before a new one is built, and the
                            // new view gets a CaptureServiceHelper bound to this service.
                            translatorHelper.removeUsageLimitView(applicationContext2);
                            translatorHelper.usageLimitView = new UsageLimitDialogView(applicationContext2, decision, captureServiceHelper);
                            // If the view cannot be attached, usageLimitView is cleared so no
                            // detached view is kept.
                            if (!translatorHelper.addOverlay(applicationContext2, translatorHelper.usageLimitView, TranslatorHelper.createLayoutParams(applicationContext2), "UsageLimitDialogView")) {
                                translatorHelper.usageLimitView = null;
                            }
                            return;
                        } catch (Exception e) {
                            // Failures while building or attaching the overlay are swallowed, and
                            // the capture is still not dispatched.
                            return;
                        }
                    }
                }
                // Reached for flags 3 and 4, for VIP or anonymous users, and for an ALLOW
                // decision.
                unifiedCaptureService.dispatchCapture(captureVO);
                return;
        }
    }
}

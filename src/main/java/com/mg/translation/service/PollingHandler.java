/*
 * Checks subtitle VIP eligibility when message 1000 arrives. Lost eligibility shows the subtitle
 * VIP tip. Otherwise any pending message 1000 on the service's mainHandler is replaced by one
 * delayed 60,000 ms.
 */
package com.mg.translation.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import unnamed.LanguageUtils;

/**
 * 字幕 VIP 定时检查 Handler
 */
public final class PollingHandler extends Handler {

    public final UnifiedCaptureService service;

    public PollingHandler(UnifiedCaptureService svc, Looper looper) {
        super(looper);
        this.service = svc;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1000) { // 1分钟循环一次
            Handler mainHandler = this.service.mainHandler;
            Context ctx = this.service.getApplicationContext();
            boolean isVip = LanguageUtils.isVipOrAnonymous(ctx);
            // Nothing is rescheduled on this path, so the check ends here.
            if (!isVip) {
                // VIP 已失效，停止循环并提示
                this.service.showSubtitleVipTip();
            } else {
                // 继续循环
                mainHandler.removeMessages(1000);
                mainHandler.sendEmptyMessageDelayed(1000, 60 * 1000);
            }
        }
    }
}

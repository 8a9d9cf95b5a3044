/*
 * Handles the four outcomes of the usage-limit dialog. Each one removes the dialog and clears
 * pendingUsageVo, the capture request held back while the dialog was up. Only the trial choice
 * replays that request; purchase and ad each open an activity of this package, and dismiss simply
 * drops the request.
 */
package com.mg.translation.service;

import android.content.Intent;

import com.mg.translation.floatview.UsageLimitDialogView;
import com.mg.translation.utils.TranslationUtils;
import com.mg.translation.vo.CaptureVO;

class UnifiedCaptureService$34 implements UsageLimitDialogView.UsageLimitDialogListener {
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$34(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public void onTrialClick() {
        // Close limit dialog, then execute stored screenshot
        service.floatWindowManager.removeUsageLimitDialogView(service.getApplicationContext());
        // The field is read and cleared before scheduling, so a repeated trial click finds null
        // and schedules nothing more.
        CaptureVO vo = service.pendingUsageVo;
        service.pendingUsageVo = null;
        if (vo != null) {
            // The stored request runs as a CaptureJob on the main handler 300 ms after the dialog
            // removal above.
            service.mainHandler.postDelayed(new CaptureJob(this, vo), 300);
        }
    }

    @Override
    public void onPurchaseClick() {
        service.floatWindowManager.removeUsageLimitDialogView(service.getApplicationContext());
        service.pendingUsageVo = null;
        try {
            // The activity class name is looked up at run time; any failure while building or
            // starting the intent is swallowed, leaving only the closed dialog.
            Intent intent = new Intent(TranslationUtils.getBuyActivityClassName(service.getApplicationContext()));
            intent.setPackage(service.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            service.startActivity(intent);
        } catch (Exception ignored) {}
    }

    @Override
    public void onAdClick() {
        service.floatWindowManager.removeUsageLimitDialogView(service.getApplicationContext());
        service.pendingUsageVo = null;
        try {
            Intent intent = new Intent(TranslationUtils.getAdActivityClassName(service.getApplicationContext()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // adType 5 is the value this dialog passes to the ad activity; the alert listener
            // passes 0 for its own ad button.
            intent.putExtra("adType", 5);
            intent.setPackage(service.getPackageName());
            service.startActivity(intent);
        } catch (Exception ignored) {}
    }

    @Override
    public void onDismiss() {
        service.floatWindowManager.removeUsageLimitDialogView(service.getApplicationContext());
        service.pendingUsageVo = null;
    }
}

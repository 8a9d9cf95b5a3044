/*
 * Each instance is bound to one service and one overlay kind, and every callback works through
 * service.overlayManager or service.translateText. onDestroy picks which overlay to remove from
 * kind. onError removes that overlay and then forwards its code and message, while onQuotaExceeded
 * forwards a fixed code and message without removing anything. The ad and purchase callbacks open
 * an activity by action name, limited to this app's package.
 */
package com.mg.translation.service;

import android.content.Context;
import android.content.Intent;

import com.mg.translation.floatview.AccessibilityOrdinaryView;
import com.mg.translation.floatview.AccessibilitySimpleView;
import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.utils.TranslationUtils;
import com.pelvalix.translate.google.R;

/**
 * The accessibility service's overlay callbacks. kind names the overlay: 0 the simple view, 1 the
 * ordinary panel, 2 the full-screen view, 3 a tip. Closing removes that overlay; errors and an
 * exceeded quota become a tip, other messages a toast.
 */
public final class AccessibilityOverlayCallback implements AccessibilitySimpleView.AccessibilityListen,
        AccessibilityOrdinaryView.AccessibilityListen, AlertDialogView.AlertDialogViewListen {
    public final TextRecognizeService service;
    public final int kind;

    public AccessibilityOverlayCallback(TextRecognizeService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void onDestroy() {
        FloatWindowManager manager = service.overlayManager;
        Context context = service.getApplicationContext();
        // Only 0, 1 and 2 have their own case; 3 and any other value remove the alert dialog view.
        switch (kind) {
            case 0:
                manager.removeAccessibilitySimpleView(context);
                break;
            case 1:
                manager.removeAccessibilityOrdinaryView(context);
                break;
            case 2:
                manager.removeAccessibilityFullTranslationView(context);
                break;
            default:
                manager.removeAlertDialogView(context);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        service.overlayManager.showToast(service.getApplicationContext(), message);
    }

    @Override
    public void onQuotaExceeded() {
        // Passes code 41 with the no-ad limit text; unlike onError, this leaves the overlay in
        // place.
        service.translateText(41, service.getString(R.string.translate_limit_no_ad_msg));
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The overlay is removed before the error is passed on, so it is already gone when
        // translateText runs.
        onDestroy();
        service.translateText(errorCode, errorMsg);
    }

    @Override
    public void onWatchVideo() {
        startActivity(TranslationUtils.getAdActivityClassName(service.getApplicationContext()));
    }

    @Override
    public void onBuyVip() {
        startActivity(TranslationUtils.getBuyActivityClassName(service.getApplicationContext()));
    }

    @Override
    public void onSubscribe() {
        // Subscribing leads to the same purchase screen as onBuyVip.
        onBuyVip();
    }

    /**
     * setPackage keeps the action from resolving to another app's activity. FLAG_ACTIVITY_NEW_TASK
     * is required because the start comes from a service context rather than an activity.
     * Failures, such as no matching activity, are dropped without notice.
     */
    public final void startActivity(String action) {
        try {
            Intent intent = new Intent(action);
            intent.setPackage(service.getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            service.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}

/*
 * Handles the result of the on-screen location selection. It closes the selection overlay, stores
 * 0 for both saved result-window coordinates and logs an event. One second later it starts a
 * capture of the chosen rectangle. Destroying the view only closes the overlay.
 */
package com.mg.translation.service;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.SelectLocationView;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.vo.CaptureVO;

public final class LocationSelectCallback implements SelectLocationView.SelectLocationListen {
    public final UnifiedCaptureService service;

    public LocationSelectCallback(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public final void onLocationSelected(int left, int top, int right, int bottom) {
        UnifiedCaptureService service = this.service;
        service.overlayManager.removeSelectViews(service.getApplicationContext());
        MmkvUtils.getInstance(service.getApplicationContext()).putInt(0, "FH_RESULT_X_POSITION");
        MmkvUtils.getInstance(service.getApplicationContext()).putInt(0, "FH_RESULT_Y_POSITION");
        ErrorMessageUtils.logEvent(service.getApplicationContext(), "translate_auto_float");
        // Flag 3 marks this as the mode that the frame callback checks. That callback stops
        // translation unless subtitles are active and the user is VIP.
        service.mainHandler.postDelayed(() -> service.startCapture(new CaptureVO(3, left, top, right, bottom)), 1000L);
    }

    @Override
    public final void onDestroy() {
        UnifiedCaptureService service = this.service;
        service.overlayManager.removeSelectViews(service.getApplicationContext());
    }
}

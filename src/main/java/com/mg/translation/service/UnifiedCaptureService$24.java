/*
 * Handles the story result view's callbacks for the service, which UnifiedCaptureService$20
 * installs on its flag 6 path. onMessage shows a toast through floatWindowManager, and onDestroy
 * removes the story result view. Both need floatWindowManager to be set.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.StoryResultView;

class UnifiedCaptureService$24 implements StoryResultView.StoryResultCallback {
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$24(UnifiedCaptureService service) {
        this.service = service;
    }

    @Override
    public final void onMessage(String message) {
        UnifiedCaptureService service = this.service;
        service.floatWindowManager.showToast(service.getApplicationContext(), message);
    }

    @Override
    public final void onDestroy() {
        UnifiedCaptureService service = this.service;
        service.floatWindowManager.removeStoryResultView(service.getApplicationContext());
    }
}

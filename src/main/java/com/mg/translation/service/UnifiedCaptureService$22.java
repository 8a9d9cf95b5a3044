/*
 * Handles the story result view's callbacks for the service. onMessage shows the given text as a
 * toast through floatWindowManager, and onDestroy removes the story result view. Both use the
 * application context and need floatWindowManager to be set.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.StoryResultView;

class UnifiedCaptureService$22 implements StoryResultView.StoryResultCallback {
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$22(UnifiedCaptureService service) {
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

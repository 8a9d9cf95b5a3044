package unnamed;

import com.mg.translation.floatview.CropResultView;
import com.mg.translation.service.UnifiedCaptureService;

/**
 * The subtitle result's show listener (kind 3): once a result is on screen the frame it came from
 * is dropped, so the next subtitle capture may run.
 */
public final class ResultReadyCallback implements CropResultView.CropResultShowListen {
    public final UnifiedCaptureService service;
    public final byte kind;

    public ResultReadyCallback(UnifiedCaptureService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void onResultShow() {
        service.pendingBitmap = null;
    }
}

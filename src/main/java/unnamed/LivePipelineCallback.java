package unnamed;

import android.os.SystemClock;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageFragment;

import java.util.List;

/** Hands the live pipeline's results to the image tab that created it, on the main thread. */
public final class LivePipelineCallback {
    public final ImageFragment fragment;

    public LivePipelineCallback(ImageFragment fragment) {
        this.fragment = fragment;
    }

    /** A translated frame; null when it held no text. Counts scenes and the time to the first. */
    public final void onResults(List results) {
        ImageFragment f = fragment;
        if (!f.viewReady || !f.liveMode || results == null) {
            return;
        }
        if (f.firstResultMs < 0) {
            f.firstResultMs = SystemClock.elapsedRealtime() - f.liveStartMs;
        }
        f.liveScenes++;
        f.liveResults = results;
        f.updateControls();
    }

    /** The pipeline paused after a failed frame. */
    public final void onFail() {
        ImageFragment f = fragment;
        if (f.viewReady && f.liveMode) {
            f.liveRunning = false;
            f.showLiveStatus(R.string.camera_live_error);
            f.updateControls();
        }
    }
}

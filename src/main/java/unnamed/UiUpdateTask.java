/*
 * Main-thread task that does one of two jobs, chosen by kind. Kind 0 hands a freshly loaded bitmap
 * to an ImageResultLoader, but only if the loader's generation still equals the token captured
 * when the load began. Every other kind applies a new LivePipeline state, again only while the
 * token is still current, and then shows the matching live-camera status text on the owning
 * ImageFragment. Both jobs drop stale work silently, which lets slow background results arrive
 * after newer requests without overwriting them.
 */
package unnamed;

import android.graphics.Bitmap;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.image.ImageFragment;
import com.pelvalix.translate.google.module.image.ImageResultLoader;

import java.util.ArrayList;

public final class UiUpdateTask implements Runnable {
    /**
     * Only 0 is tested explicitly; any other value takes the pipeline branch.
     */
    public final byte kind;
    public final Object target;
    public final long token;
    public final Object payload;

    public UiUpdateTask(Object target, long token, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.token = token;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageResultLoader imageResultLoader = (ImageResultLoader) this.target;
                long token = this.token;
                Bitmap bitmap = (Bitmap) this.payload;
                // A newer load has started, so this bitmap belongs to nobody. It is recycled to
                // free its pixels rather than delivered.
                if (token != imageResultLoader.generation) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                        return;
                    }
                    return;
                }
                imageResultLoader.bitmap = bitmap;
                ArrayList callbacks = imageResultLoader.pendingCallbacks;
                // The list is detached before the callbacks run, so a callback that registers
                // again starts a fresh list, and each queued callback is notified exactly once.
                imageResultLoader.pendingCallbacks = null;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((ImageResultLoader.Callback) callbacks.get(i)).onResult(bitmap);
                    }
                    return;
                }
                return;
            default:
                LivePipeline requestScheduler = (LivePipeline) this.target;
                long expectedToken = this.token;
                LivePipeline.PipelineState pipelineState = (LivePipeline.PipelineState) this.payload;
                // Skips the update if the pipeline was closed, if a newer token has replaced this
                // one, or if the state is unchanged, which avoids redundant status redraws.
                if (requestScheduler.closed.get() || requestScheduler.currentToken.get() != expectedToken || requestScheduler.state == pipelineState) {
                    return;
                }
                // The state is recorded even when the UI check below returns early, so a later
                // identical state is treated as unchanged.
                requestScheduler.state = pipelineState;
                pipelineState.name();
                ImageFragment imageFragment = requestScheduler.owner.fragment;
                // No status is shown unless the view exists and live mode is on.
                if (!imageFragment.viewReady || !imageFragment.liveMode) {
                    return;
                }
                // Ordinals 0 to 6 map to ready, searching, recognizing, translating, tracking,
                // lost and paused; any other ordinal changes nothing on screen.
                switch (pipelineState.ordinal()) {
                    case 0:
                        imageFragment.showLiveStatus(R.string.camera_live_ready);
                        return;
                    case 1:
                        imageFragment.showLiveStatus(R.string.camera_live_searching);
                        return;
                    case 2:
                        imageFragment.showLiveStatus(R.string.camera_live_recognizing);
                        return;
                    case 3:
                        imageFragment.showLiveStatus(R.string.camera_live_translating);
                        return;
                    case 4:
                        imageFragment.showLiveStatus(R.string.camera_live_tracking);
                        return;
                    case 5:
                        imageFragment.showLiveStatus(R.string.camera_live_lost);
                        return;
                    case 6:
                        // Paused is the only state that also stops the live run and refreshes the
                        // controls, so they reflect the stopped state.
                        imageFragment.liveRunning = false;
                        imageFragment.showLiveStatus(R.string.camera_live_paused);
                        imageFragment.updateControls();
                        return;
                    default:
                        return;
                }
        }
    }
}

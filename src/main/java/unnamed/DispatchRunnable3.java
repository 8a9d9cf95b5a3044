/*
 * Runnable that either loads an image URI into an ImageView or pauses a request scheduler for a
 * finished frame, chosen by a byte tag.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class DispatchRunnable3 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public DispatchRunnable3(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Tags other than 0 and 1 make run() do nothing.
        switch (kind) {
            case 0:
                {
                    ImageView imageView = (ImageView) first;
                    ImageViewUtils.d((Uri) second, imageView);
                    return;
                }
            case 1:
                {
                    RequestCallback callback = (RequestCallback) first;
                    RequestScheduler.FrameData frame = (RequestScheduler.FrameData) second;
                    try {
                        RequestScheduler scheduler = callback.scheduler;
                        long frameId = frame.id;
                        // The check and the state change share the scheduler's lock, so no other
                        // thread can change which frame is current in between. A stale frame id
                        // changes nothing.
                        synchronized (scheduler) {
                            if (scheduler.isCurrent(frameId)) {
                                scheduler.updateState(false, RequestScheduler.PipelineState.PAUSED, false);
                                long get = scheduler.generation.get();
                                // The posted UI callback carries the generation value read inside
                                // the lock, so the UI side can compare it with later generations.
                                scheduler.handler.post(new UiCallbackRunnable(scheduler, get, (byte) 1));
                            }
                        }
                    } finally {
                        // The frame is released whether or not it was current, and also when the
                        // state update throws.
                        callback.scheduler.release(frame);
                    }
                    return;
                }
        }
    }
}

/*
 * Runs one text-matching pass on a captured frame for the scheduler. If the frame is current, the
 * task resets the shared processing state and tries the matcher on the candidates. On a miss the
 * scheduler goes back to SEARCHING. On a match the overlay is updated and result tasks are posted
 * to the scheduler's handler. A RuntimeException is reported with the frame timestamp and a state
 * snapshot.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.List;

import org.opencv.core.Mat;

public final class SearchTask implements Runnable {
    public final RequestScheduler pipeline;
    public final RequestScheduler.FrameData frame;
    public final List candidates;
    public final FrameTracker.ResultCallback callback;

    public SearchTask(RequestScheduler searchPipeline, RequestScheduler.FrameData frameData, List list, FrameTracker.ResultCallback resultCallback) {
        this.pipeline = searchPipeline;
        this.frame = frameData;
        this.candidates = list;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        RequestScheduler pipeline = this.pipeline;
        Handler handler = pipeline.handler;
        RequestScheduler.FrameData frame = this.frame;
        List candidates = this.candidates;
        FrameTracker.ResultCallback callback = this.callback;
        try {
            long timestamp = frame.timestamp;
            Mat mat = frame.mat;
            // The scheduler decides from the timestamp alone whether this frame is still current.
            // A frame that is not current changes no state and posts nothing.
            if (!pipeline.isFrameCurrent(timestamp)) {
                return;
            }
            SystemClock.elapsedRealtime();
            candidates.size();
            ProcessingState searchProgress = pipeline.processingState;
            searchProgress.flagged = false;
            searchProgress.status = 0;
            // An empty candidate list counts as a miss without calling the matcher.
            if (candidates.isEmpty() || !pipeline.matcher.match(mat, candidates)) {
                candidates.size();
                ProcessingState searchProgress2 = pipeline.processingState;
                // flagged was cleared at the start of this pass, so a miss here normally sets
                // status to 2.
                if (!searchProgress2.flagged) {
                    searchProgress2.flagged = true;
                    searchProgress2.status = 2;
                }
                pipeline.setState(RequestScheduler.PipelineState.SEARCHING, timestamp);
            } else {
                pipeline.overlay.update(mat, pipeline.matcher.getRegions());
                pipeline.lastMatchTime = timestamp;
                // The incremented count is given to ResultNotifier together with the timestamp and
                // the regions.
                int incrementAndGet = pipeline.matchCount.incrementAndGet();
                List<TextRegion> regions = pipeline.matcher.getRegions();
                regions.size();
                // Both tasks run on the handler's looper in the order they were posted, so the
                // result notice runs before the frame-complete callback.
                handler.post(new ResultNotifier(pipeline, timestamp, incrementAndGet, regions));
                handler.post(new FrameCompleteTask(pipeline, timestamp, callback));
            }
        } catch (RuntimeException e) {
            pipeline.reportError(-6103, frame.timestamp, pipeline.snapshotState());
        } finally {
            // The frame is released on every path, including the early return
            pipeline.releaseFrame(frame);
        }
    }
}
